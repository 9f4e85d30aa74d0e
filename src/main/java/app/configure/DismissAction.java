package app.configure;

import i0.j1_2;

public final class DismissAction extends nd.j_2 implements md.a_2 {
    public final md.a_2<ad.m_2> onDismiss;
    public final j1_2<Boolean> visibleState;

    public DismissAction(j1_2 visibleState, md.a_2 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final Object A() {
        // Hidden first, so onDismiss already sees visibleState false.
        this.visibleState.setValue(Boolean.FALSE);
        this.onDismiss.A();
        return ad.m_2.a;
    }

}
