/*
 * GPU image filter pairing a pass-through vertex shader with a fragment shader read from a raw
 * resource, steered by one float uniform named time. onInit finds that uniform, onInitialized
 * pushes the stored strength into it, and startTimer keeps raising the value until onDestroy
 * cancels the timer.
 */
package app.shader;

import android.opengl.GLES20;
import android.os.CountDownTimer;

import com.evvelix.android.ai.camera.R;

import app.filter2.ShaderLoader;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BurrFilter extends GPUImageFilter {

    public int timeLocation;
    public CountDownTimer timer;

    public float strength = 0.2f;

    public BurrFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                ShaderLoader.readRawText(R.raw.fragment_burr));
    }
    /**
     * Writes to the time uniform, so strength and animation time are one and the same value.
     */
    public void setStrength(float strength){
        this.strength = strength;
        setFloat(timeLocation, strength);
    }

    // Advances the shader's "time" uniform every 100 ms.
    public void startTimer(){
        // Integer.MAX_VALUE ms is about 24.8 days, so ticks keep coming; at ten ticks a second
        // strength rises by 1.0 per second, from 0.2 to 1.2.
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
