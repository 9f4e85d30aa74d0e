package app.configure;

public final class NavigateOptionsAction extends nd.j_2 implements md.l_2 {
    /**
     * A single shared instance is used; each call writes c and d on the given builder and keeps no
     * state of its own.
     */
    public static final NavigateOptionsAction INSTANCE = new NavigateOptionsAction();

    public NavigateOptionsAction() {
        super(1);
    }

    @Override
    public final Object K(Object obj) {
        r3.x_2 navigate = (r3.x_2) obj;
        nd.i_2.f(navigate, "$this$navigate");
        navigate.c = 0;
        r3.c0_2 popUpToBuilder = new r3.c0_2();
        ad.m_2 unit = ad.m_2.a;
        navigate.d = popUpToBuilder.a;
        return ad.m_2.a;
    }
}
