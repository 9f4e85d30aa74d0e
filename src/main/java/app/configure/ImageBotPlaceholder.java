package app.configure;

import com.belnelio.app.openai.R;

import v.a1_2;

import y.b1_2;

/**
 * Draws R.drawable.img_bot_phone. It takes three arguments: receiver, composer and a Number.
 */
public final class ImageBotPlaceholder extends nd.j_2 implements md.q {

    public static final ImageBotPlaceholder INSTANCE = new ImageBotPlaceholder();

    @Override
    public final Object I(Object o, Object o1, Object o2) {
        t.n_2 receiver = (t.n_2) o;
        i0.h_2 composer = (i0.h_2) o1;
        ((Number) o2).intValue();
        nd.i_2.f(receiver, "$this$AnimatedVisibility");
        a1_2.a(oc.w_2.L(R.drawable.img_bot_phone, composer),
                null,
                b1_2.h(b1_2.c(t0.h_2.a_2.D)),
                null,
                m1.f_2.a_2.c,
                0.0F,
                null,
                composer,
                25016,
                104
        );
        return ad.m_2.a;
    }

    public ImageBotPlaceholder() {
        super(3);
    }
}
