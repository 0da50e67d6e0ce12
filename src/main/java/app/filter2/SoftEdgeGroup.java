package app.filter2;

public class SoftEdgeGroup extends ee.e_2 {
    public SoftEdgeGroup(boolean value) {
        he.d_2 lumaStage = new he.d_2();
        ge.g_2 sharpen = new ge.g_2(1.4f);

        ee.f_2 blend;
        // true picks fe.b_2 and false picks fe.d_2; blend gets lumaStage at index 0 and sharpen,
        // built with 1.4, at index 1.
        if (value == true) {
            blend = new fe.b_2();


        } else {
            blend = new fe.d_2();

        }

        lumaStage.w(blend);
        sharpen.w(blend);
        blend.w(this);

        blend.F(lumaStage, 0);
        blend.F(sharpen, 1);

        E(lumaStage);
        E(sharpen);
        F(blend);
    }
}
