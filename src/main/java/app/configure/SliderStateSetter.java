package app.configure;

import i0.j1_2;

public final class SliderStateSetter extends nd.j_2 implements md.l_2 {
    public final j1_2<Float> sliderState;

    public SliderStateSetter(j1_2<Float> sliderState) {
        super(1);
        this.sliderState = sliderState;
    }

    @Override
    public final Object K(Object o) {
        // Any Number is accepted and stored as float; an Integer 3 becomes 3.0.
        float floatValue = ((Number) o).floatValue();
        sliderState.setValue(floatValue);
        return ad.m_2.a;
    }

}
