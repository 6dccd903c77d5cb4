/*
 * A mutable box for a BaseMenuActivity. The public field can be set after construction, and the
 * no-argument constructor leaves it null.
 */
package it.zenvolio.additivialimentari.injection;

import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;

public class ActivityHolder {

    public BaseMenuActivity activity;

    public ActivityHolder(BaseMenuActivity activity) {
        this.activity = activity;
    }

    public ActivityHolder() {
    }

    BaseMenuActivity getActivity() {
        return activity;
    }

}
