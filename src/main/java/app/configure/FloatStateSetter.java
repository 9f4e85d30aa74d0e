package app.configure;

import i0.j1_2;

public final class FloatStateSetter extends nd.j_2 implements md.l_2 {
    public final j1_2<Float> floatState;

    public FloatStateSetter(j1_2<Float> floatState) {
        super(1);
        this.floatState = floatState;
    }

    @Override
    public final Object K(Object o) {
        // Any Number is accepted and stored as float; an Integer 3 becomes 3.0.
        float floatValue = ((Number) o).floatValue();
        floatState.setValue(floatValue);
        return ad.m_2.a;
    }

}
