package com.github.dorreto.photoeditor;

/** The kind of a layer placed on the photo. */
public enum PhotoLayer {
    TEXT
}
