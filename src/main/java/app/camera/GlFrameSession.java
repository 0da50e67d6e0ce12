/*
 * setSurface initialises the default display and picks one 8-bit RGBA config that can render GLES
 * 2. It then creates a context and a window surface and makes them current on the calling thread,
 * so setSurface and every later begin and end must run on that one thread. When the display or
 * config step fails it logs and returns with the surface still EGL_NO_SURFACE, which makes begin
 * and end do nothing.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import ai.filter.Logger;

/**
 * An EGL14 context (GLES 2) with a window surface on the preview's SurfaceTexture, for the
 * renderer thread: setSurface creates both and makes them current, begin makes them current
 * again before a frame, end swaps the frame to the screen.
 */
public class GlFrameSession {
    /**
     * The NO_ values mark "not created"; begin, end and release check for them.
     */
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public void setSurface(SurfaceTexture surfaceTexture) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        if (display == null || display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            Logger.logError("GlFrameSession: no EGL display");
            return;
        }
        int[] configAttribs = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // At most one config is asked for; a count of 0 means none matched the attributes.
        if (!EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] == 0) {
            Logger.logError("GlFrameSession: no EGL config");
            return;
        }
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // No shared context; the client version 2 here has to agree with the ES2 bit in the
        // config.
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        surface = EGL14.eglCreateWindowSurface(display, configs[0], surfaceTexture, new int[]{EGL14.EGL_NONE}, 0);
        begin();
    }

    public void begin() {
        if (surface != null && surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglMakeCurrent(display, surface, surface, context);
        }
    }

    public void end() {
        if (surface != null && surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglSwapBuffers(display, surface);
        }
    }

    public void release() {
        if (display != null && display != EGL14.EGL_NO_DISPLAY) {
            // The context is released from this thread first, so destroying it and the surface
            // takes effect now rather than waiting until it stops being current.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (surface != null && surface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, surface);
            if (context != null && context != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
        // Resetting the handles means a second release, or a begin or end after release, does
        // nothing, and setSurface can run again.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
    }
}
