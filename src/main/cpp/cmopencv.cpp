// The app's native library cmopencv: com.evvelix.camera.opencv.CLAHE's nativeApply, OpenCV's
// contrast-limited adaptive histogram equalisation on the picture's lightness (L of Lab), in place.
// The pixels go through the Bitmap's own Java methods, so the same source builds for a device and a host.
#include <jni.h>
#include <vector>
#include <opencv2/imgproc.hpp>

extern "C" JNIEXPORT void JNICALL
Java_com_evvelix_camera_opencv_CLAHE_nativeApply(JNIEnv *env, jclass, jobject bitmap, jint clipLimit, jint tileGridSize)
{
    jclass bitmapClass = env->GetObjectClass(bitmap);
    jint width = env->CallIntMethod(bitmap, env->GetMethodID(bitmapClass, "getWidth", "()I"));
    jint height = env->CallIntMethod(bitmap, env->GetMethodID(bitmapClass, "getHeight", "()I"));
    jintArray array = env->NewIntArray(width * height);
    env->CallVoidMethod(bitmap, env->GetMethodID(bitmapClass, "getPixels", "([IIIIIII)V"), array, 0, width, 0, 0, width, height);
    if (env->ExceptionCheck()) {
        return;
    }
    std::vector<jint> pixels(width * height);
    env->GetIntArrayRegion(array, 0, width * height, pixels.data());

    // An int 0xAARRGGBB is B, G, R, A in a little-endian memory (Arm and x86 alike).
    cv::Mat bgra(height, width, CV_8UC4, pixels.data());
    cv::Mat bgr, lab, lightness;
    cv::cvtColor(bgra, bgr, cv::COLOR_BGRA2BGR);
    cv::cvtColor(bgr, lab, cv::COLOR_BGR2Lab);
    cv::extractChannel(lab, lightness, 0);
    cv::createCLAHE(clipLimit, cv::Size(tileGridSize, tileGridSize))->apply(lightness, lightness);
    cv::insertChannel(lightness, lab, 0);
    cv::cvtColor(lab, bgr, cv::COLOR_Lab2BGR);
    int fromTo[] = {0, 0, 1, 1, 2, 2}; // alpha stays
    cv::mixChannels(&bgr, 1, &bgra, 1, fromTo, 3);

    env->SetIntArrayRegion(array, 0, width * height, pixels.data());
    env->CallVoidMethod(bitmap, env->GetMethodID(bitmapClass, "setPixels", "([IIIIIII)V"), array, 0, width, 0, 0, width, height);
}
