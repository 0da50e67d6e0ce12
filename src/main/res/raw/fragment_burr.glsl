precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float time;
float rand(float n) { return fract(sin(n) * 43758.5453123); }
void main() {
    float maxJitter = 0.06;
    float duration = 0.3;
    float t = mod(time, duration * 2.0);
    float amplitude = max(sin(t * (3.14159265 / duration)), 0.0);
    float jitter = rand(textureCoordinate.y) * 2.0 - 1.0;
    bool needOffset = abs(jitter) < maxJitter * amplitude;
    float textureX = textureCoordinate.x + (needOffset ? jitter : (jitter * amplitude * 0.006));
    vec2 tc = vec2(textureX, textureCoordinate.y);
    vec4 mask = texture2D(inputImageTexture, tc);
    vec4 r = texture2D(inputImageTexture, tc + vec2(amplitude * 0.0125, 0.0));
    vec4 b = texture2D(inputImageTexture, tc - vec2(amplitude * 0.0125, 0.0));
    gl_FragColor = vec4(r.r, mask.g, b.b, mask.a);
}
