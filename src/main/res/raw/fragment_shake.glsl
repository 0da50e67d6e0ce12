precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float time;
void main() {
    float duration = 0.7;
    float maxScale = 1.1;
    float offset = 0.02;
    float progress = mod(time, duration) / duration;
    vec2 offsetCoords = vec2(offset, offset) * progress;
    float scale = 1.0 + (maxScale - 1.0) * progress;
    vec2 scaled = vec2(0.5, 0.5) + (textureCoordinate - vec2(0.5, 0.5)) / scale;
    vec4 maskR = texture2D(inputImageTexture, scaled + offsetCoords);
    vec4 maskB = texture2D(inputImageTexture, scaled - offsetCoords);
    vec4 mask = texture2D(inputImageTexture, scaled);
    gl_FragColor = vec4(maskR.r, mask.g, maskB.b, mask.a);
}
