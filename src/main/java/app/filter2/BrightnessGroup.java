package app.filter2;

public class BrightnessGroup extends ee.e_2 {
    public float strength = 0.2f;
    public ge.b_2 contrast;

    public BrightnessGroup() {
        SoftEdgeGroup softEdge = new SoftEdgeGroup(true);
        contrast = new ge.b_2(strength);
        fe.e_2 blend = new fe.e_2();

        softEdge.w(blend);
        contrast.w(blend);
        blend.w(this);
        // blend gets contrast at index 0 and softEdge at index 1.
        blend.F(contrast, 0);
        blend.F(softEdge, 1);

        E(contrast);
        E(softEdge);
        F(blend);
    }

    @Override
    public void C(String key, float strength) {
        if (key.equals(FilterItem2.KEY_BRIGHTNESS)) {
            // The slider value is divided by ten, so 2 restores the default 0.2; other keys are
            // ignored.
            this.strength = strength / 10;
            contrast.E(this.strength);
        }
    }

}
