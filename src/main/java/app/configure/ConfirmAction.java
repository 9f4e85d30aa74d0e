package app.configure;

import i0.j1_2;

public final class ConfirmAction extends nd.j_2 implements md.a_2 {
    public final md.a_2<ad.m_2> onConfirm;
    public final j1_2<Boolean> visibleState;

    public ConfirmAction(j1_2 visibleState, md.a_2 onConfirm) {
        super(0);
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object A() {
        // Hidden first, so onConfirm already sees visibleState false.
        this.visibleState.setValue(Boolean.FALSE);
        this.onConfirm.A();
        return ad.m_2.a;
    }
}
