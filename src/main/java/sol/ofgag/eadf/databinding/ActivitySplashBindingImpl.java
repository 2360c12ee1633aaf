/*
 * Concrete binding for activity_splash, with no variables and no observable fields. It resolves
 * the root and two id-bearing views into an array slot each and keeps a dirty-flag word that only
 * records whether a rebind is pending. executeBindings clears that word and applies nothing, since
 * the layout has no bound expressions.
 */
package sol.ofgag.eadf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import sol.ofgag.eadf.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills: logo_application goes to slot 1
     * and progressBar to slot 2. Slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_application, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two views listed in sViewsWithIds; a larger table
        // would need a larger array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below never has anything to react
        // to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears any tag on the root before setRootTag records this binding on the root, so later
        // lookups from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag word to 1 and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; executeBindings is the only place here that sets
            // it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // -1 marks every binding dirty until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
