/*
 * GPU image filter that combines a pass-through vertex shader with a fragment shader from a raw
 * resource and drives it through one float uniform named time. onInit locates it, onInitialized
 * loads the stored strength into it, and startTimer keeps increasing it until onDestroy cancels
 * the timer.
 */
package app.shader;

import android.opengl.GLES20;
import android.os.CountDownTimer;

import com.evvelix.android.ai.camera.R;

import app.filter2.ShaderLoader;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SoulOutFilter extends GPUImageFilter {

    public int timeLocation;
    public CountDownTimer timer;
    public float strength = 0.1f;

    public SoulOutFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                ShaderLoader.readRawText(R.raw.fragment_soul_out));
    }
    /**
     * The value lands in the time uniform, so strength doubles as the shader's time.
     */
    public void setStrength(float strength){
        this.strength = strength;
        setFloat(timeLocation, strength);
    }

    // Advances the shader's "time" uniform every 100 ms.
    public void startTimer(){
        // With Integer.MAX_VALUE ms, about 24.8 days, the countdown in effect runs on; ten ticks a
        // second add 1.0 per second, so 0.1 becomes 1.1.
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
