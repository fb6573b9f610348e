package com.galtetra.clublib.view.taskdialog;

/**
 * The entry effects the task dialog can play; each makes a new instance of its effect class.
 */
public enum Effectstype {

    Fall(Fall.class);

    private Class<? extends BaseEffects> effectsClazz;

    Effectstype(Class<? extends BaseEffects> effectsClazz) {
        this.effectsClazz = effectsClazz;
    }

    public BaseEffects getAnimator() {
        try {
            return effectsClazz.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
