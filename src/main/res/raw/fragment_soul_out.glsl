precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float time;
void main() {
    float duration = 0.7;
    float maxAlpha = 0.4;
    float maxScale = 1.8;
    float progress = mod(time, duration) / duration;
    float alpha = maxAlpha * (1.0 - progress);
    float scale = 1.0 + (maxScale - 1.0) * progress;
    vec2 weak = vec2(0.5, 0.5) + (textureCoordinate - vec2(0.5, 0.5)) / scale;
    vec4 weakMask = texture2D(inputImageTexture, weak);
    vec4 mask = texture2D(inputImageTexture, textureCoordinate);
    gl_FragColor = mask * (1.0 - alpha) + weakMask * alpha;
}
