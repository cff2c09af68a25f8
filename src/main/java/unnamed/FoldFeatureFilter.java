package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeatureFilter
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public static final FoldFeatureFilter INSTANCE = new FoldFeatureFilter(1);

    public FoldFeatureFilter(int arity) {
        super(arity);
    }

    public final Boolean isFoldOrHinge(SidecarDisplayFeature sidecarDisplayFeature) {
        return sidecarDisplayFeature.getType() == 1 || sidecarDisplayFeature.getType() == 2;
    }

    @Override
    public final Object invoke(Object object) {
        return this.isFoldOrHinge((SidecarDisplayFeature) object);
    }
}
