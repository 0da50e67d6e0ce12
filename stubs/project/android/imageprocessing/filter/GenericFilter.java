/* Stand-in for the GL image-processing framework: a filter whose fragment shader is given as text. */
package project.android.imageprocessing.filter;

public class GenericFilter extends BasicFilter {
    private String fragmentShader;

    public void setFragmentShader(String fragmentShader) {
        this.fragmentShader = fragmentShader;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader != null ? fragmentShader : super.getFragmentShader();
    }
}
