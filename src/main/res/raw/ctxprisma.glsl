precision mediump float;
uniform sampler2D u_Texture0;
varying vec2 v_TexCoord;
const vec3 W = vec3(0.2125, 0.7154, 0.0721);
void main()
{
    vec3 color = texture2D(u_Texture0, v_TexCoord).rgb;
    float gray = dot(color, W);
    vec3 bands = floor(color * 5.0 + 0.5) / 5.0;
    gl_FragColor = vec4(mix(bands, vec3(gray), 0.2), 1.0);
}
