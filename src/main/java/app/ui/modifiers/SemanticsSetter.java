package app.ui.modifiers;

import collect.Lists;

import core.Unit;

import functions.Func1;

import lang.LambdaBase;
import lang.NullChecks;

import reflect.PropertyRef;

import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsDelegates;
import semantics.SemanticsProperties;

import text.AnnotatedText;

public final class SemanticsSetter extends LambdaBase implements Func1 {
    public final AnnotatedText value;
    public final TextState owner;

    public SemanticsSetter(AnnotatedText value, TextState owner) {
        super(1);
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsConfig $this$semantics = (SemanticsConfig) o;
        NullChecks.checkParameter($this$semantics, "$this$semantics");
        AnnotatedText value21 = value;
        PropertyRef<Object>[] delegates = SemanticsDelegates.properties;
        NullChecks.checkParameter(value21, "value");
        // TEXT is set to a one-element list that holds value.
        $this$semantics.set(SemanticsProperties.TEXT, Lists.listOf(value21));
        AddToListAction action = new AddToListAction(owner);
        // The action has no label. When invoked, it adds the owner's current layout result to the
        // list it is given.
        $this$semantics.set(SemanticsActions.GET_LAYOUT_RESULT, new AccessibilityAction<>(null, action));
        return Unit.INSTANCE;
    }
}
