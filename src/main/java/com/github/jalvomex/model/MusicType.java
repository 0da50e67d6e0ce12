/*
 * Plain holder for one music choice: an image resource id and a display name, both public and
 * settable, with no checks on either.
 */
package com.github.jalvomex.model;

public class MusicType {

    public int imgMusic;
    public String nameMusic;

    public MusicType(int imgMusic, String nameMusic){

        this.imgMusic = imgMusic;
        this.nameMusic = nameMusic;
    }

    public int getImgMusic(){
        return imgMusic;
    }

    public String getNameMusic(){
        return nameMusic;
    }

    public void setImgMusic(int imgMusic){
        this.imgMusic = imgMusic;
    }

    public void setNameMusic(String nameMusic){
        this.nameMusic = nameMusic;
    }

}
