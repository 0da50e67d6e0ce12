package app.filter2;

public class SharpeningGroup extends ee.e_2 {
    public FilterChain chain = new FilterChain();

    public SharpeningGroup() {
        he.c_2 effect = new he.c_2(5);

        chain.w(effect);
        effect.w(this);

        E(chain);
        F(effect);
    }

    @Override
    public void C(String key, float x) {
        // Every key goes to chain unchanged; effect is built with 5.
        chain.C(key, x);
    }
}
