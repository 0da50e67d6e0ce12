/*
 * Holds one process-wide mutable name that any code can read or overwrite.
 */
package com.github.dorvazo.models;

public class Glob_Sticker {

    public static String SelectedTattooName = "";

}
