#version 120

// A rounded rectangle in framebuffer pixels: lower-left corner at location, size rectSize,
// corners of radius, filled with color and its edge smoothed over one pixel.
uniform vec2 location;
uniform vec2 rectSize;
uniform float radius;
uniform vec4 color;

void main() {
    vec2 halfSize = rectSize * 0.5;
    vec2 q = abs(gl_FragCoord.xy - location - halfSize) - halfSize + radius;
    float distance = min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - radius;
    gl_FragColor = vec4(color.rgb, color.a * clamp(0.5 - distance, 0.0, 1.0));
}
