package com.evvelix.camera.filter.model;

/**
 * Mutable box for one float, readable and writable through the public field.
 */
public class FloatHolder {

    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

}
