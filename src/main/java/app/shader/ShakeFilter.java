/*
 * GPU image filter with a pass-through vertex shader and a fragment shader loaded from a raw
 * resource, controlled by a single float uniform called time. The uniform is looked up in onInit,
 * given the stored strength in onInitialized, and then raised by startTimer until onDestroy stops
 * the timer.
 */
package app.shader;

import android.opengl.GLES20;
import android.os.CountDownTimer;

import com.evvelix.android.ai.camera.R;

import app.filter2.ShaderLoader;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ShakeFilter extends GPUImageFilter {

    public int timeLocation;
    public CountDownTimer timer;

    public float strength = 0.5f;

    public ShakeFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                ShaderLoader.readRawText(R.raw.fragment_shake));
    }
    /**
     * Strength goes into the time uniform, so setting it also sets the shader's time.
     */
    public void setStrength(float strength){
        this.strength = strength;
        setFloat(timeLocation, strength);
    }

    // Advances the shader's "time" uniform every 100 ms.
    public void startTimer(){
        // A duration of Integer.MAX_VALUE ms, about 24.8 days, keeps the timer ticking; ten ticks
        // a second add 1.0 per second, taking 0.5 to 1.5.
        timer = new CountDownTimer(Integer.MAX_VALUE, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                strength += 0.1f;
                setStrength(strength);
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        timeLocation = GLES20.glGetUniformLocation(getProgram(), "time");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setStrength(strength);
    }
}
