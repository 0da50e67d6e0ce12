/*
 * Stand-in for PictureSelector's image loading engine. The stand-in hands picking to the system's picker, which draws
 * its own thumbnails, so no engine member is called.
 */
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
