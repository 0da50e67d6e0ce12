/*
 * Describes one transition choice for display: an image resource id, a name and a TransitionType.
 * Unlike FilterItem it builds nothing from the type; the type is stored as given and read back
 * through getType or the public field.
 */
package com.github.jalvomex.model;

import transition.TransitionConstants;

public class TransferItem {
    public int imgRes;
    public String name;
    public TransitionConstants.TransitionType type;

    public TransferItem(int imgRes, String name, TransitionConstants.TransitionType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public TransitionConstants.TransitionType getType() {
        return type;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(TransitionConstants.TransitionType type) {
        this.type = type;
    }
}
