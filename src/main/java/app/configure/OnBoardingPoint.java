/*
 * Value type for one onboarding page that holds a drawable id, a title and a description, with
 * equality and hashing over all three fields. The nested OnBoardingPoints supplies the fixed
 * pages, each with a title, an image resource and a description.
 */
package app.configure;

import com.belnelio.app.openai.R;

import java.util.List;

import app.util.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPoint {
    public final int image;
    public final String title;
    public final String desc;

    @Override
    public final int hashCode() {
        // Combines desc's hash with StringUtils.combine over title and image times 31, so equal
        // points hash equally; a null desc makes this throw.
        return this.desc.hashCode() + StringUtils.combine(this.title, this.image * 31, 31);
    }

    @Override
    public final String toString() {
        return "OnBoardingPoint(image=" + this.image + ", title=" + this.title + ", desc=" + this.desc + ')';
    }

    /**
     * The arguments come in the order title, image, desc, which differs from the field order.
     */
    public OnBoardingPoint(String title, int image, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object obj) {
        // Image is compared first, then title and desc with null-tolerant areEqual; the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof OnBoardingPoint)) {
                return false;
            } else {
                OnBoardingPoint other = (OnBoardingPoint) obj;
                if (this.image != other.image) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, other.title)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.desc, other.desc)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }


    /**
     * Static holder for the onboarding content.
     */
    public static final class OnBoardingPoints {
        /**
         * Builds five points in display order from a new array on every call.
         */
        public static List<OnBoardingPoint> getPoints() {
            // Each image is a resource id from the app's R class; callers get a fresh list every
            // time, so changes never leak between calls.
            return CollectionsKt.listOf(new OnBoardingPoint[]{
                    new OnBoardingPoint("Pre-Trained AI Model", R.drawable.img_bot_search, "GPT is pre-trained on a large dataset, which means that it has already learned about language and how to process it before being fine-tuned for specific tasks."),
                    new OnBoardingPoint("Contextual understanding", R.drawable.img_bot_imagine, "GPT is able to understand the context in which words and phrases are used, which allows it to generate more coherent and realistic text."),
                    new OnBoardingPoint("Generative capabilities", R.drawable.img_bot_think, "GPT is able to generate new text based on the input it has been given."),
                    new OnBoardingPoint("Transformer architecture", R.drawable.img_bot_phone, "GPT uses a transformer architecture, which allows it to process input in parallel and makes it easier to train on large datasets."),
                    new OnBoardingPoint("Large scale", R.drawable.img_bot_coins, "GPT is trained on a very large dataset, which allows it to have a wide range of knowledge and understanding of language.")
            });
        }
    }
}
