package app.filter2;

import android.content.Context;

public class PrismaItem extends FilterItem2 {

    public PrismaItem(Context context) {
        this.filter = createFilter(context);
    }

    public ee.a_2 createFilter(Context context) {
        // Each call loads the prisma shader source anew through PrismaGroup.
        filter = new PrismaGroup(context);
        return filter;
    }
}
