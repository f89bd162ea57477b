/*
 * Binds the fragment_add_card layout to typed views: inflate creates the layout and passes it to
 * bind, which looks up every required child by ID in a fixed order and throws naming the first one
 * it cannot find. Ten references are kept, the root and a nested card-health binding among them;
 * the barriers, card view, logo and scroll view are only checked to exist. Short getters return
 * some of the same views under other names for the form's code.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alralin.ui.commons.SecureEditText;
import com.lib.dreampay.R;
import com.alralin.ui.widgets.CardConsentView;
import com.alralin.widgets.DPayEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCardBinding implements ViewBinding {
    public final MaterialButton addCardButton;
    /**
     * Nested binding over the included card-health view, built by CardHealthBinding.bind inside
     * bind.
     */
    public final CardHealthBinding cardHealth;
    public final DPayEditText cardNumberEditText;
    public final TextInputLayout cardNumberLayout;
    /**
     * Private and reached through getRootLayout; getRoot returns the same object typed as View.
     */
    private final ConstraintLayout rootLayout;
    public final TextInputLayout cvvLayout;
    public final SecureEditText cvvNumber;
    public final CardConsentView saveCardConsentView;
    public final TextInputLayout validityLayout;
    public final SecureEditText validityNumber;
    /**
     * Only bind calls this, after every argument has been found non-null, so no field of a built
     * binding is null.
     */
    private FragmentAddCardBinding(ConstraintLayout rootLayout, MaterialButton addCardButton, DPayEditText cardNumberEditText, TextInputLayout cardNumberLayout, TextInputLayout cvvLayout, SecureEditText cvvNumber, TextInputLayout validityLayout, SecureEditText validityNumber, CardHealthBinding cardHealth, CardConsentView saveCardConsentView) {
        this.rootLayout = rootLayout;
        this.addCardButton = addCardButton;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberLayout = cardNumberLayout;
        this.cvvLayout = cvvLayout;
        this.cvvNumber = cvvNumber;
        this.validityLayout = validityLayout;
        this.validityNumber = validityNumber;
        this.cardHealth = cardHealth;
        this.saveCardConsentView = saveCardConsentView;
    }

    @Override
    public View getRoot() {
        // Delegates to getRootLayout so both accessors return the same root.
        return this.getRootLayout();
    }

    /** The views under the names the add-card form reads them by. */
    public MaterialButton getPayButton() {
        // Same object as the public field addCardButton; the pay and add-card names refer to one
        // button.
        return addCardButton;
    }

    public DPayEditText getCardNumberInput() {
        return cardNumberEditText;
    }

    /**
     * Returns the validity layout, so expiry and validity name the same input layout.
     */
    public TextInputLayout getExpiryLayout() {
        return validityLayout;
    }

    public CardHealthBinding getHealthBanner() {
        return cardHealth;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so inflate returns the layout's own root, which bind needs; the
        // parent is still used for layout params, and the view is attached by hand afterwards.
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_add_card, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return FragmentAddCardBinding.bind(view);
    }

    @NonNull
    public static FragmentAddCardBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and left unchanged on failure, so the exception
        // below names exactly the first missing child. Example: if cvvLayout is absent, the checks
        // for addCard through cvAddCard pass, id stays R.id.cvvLayout, and the message ends with
        // its full resource name, of the form package:id/cvvLayout.
        int id = R.id.addCard;
        MaterialButton addCardButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if(addCardButton != null) {
            id = R.id.barrierConsents;
            if(((Barrier)ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.barrierCvv;
                if(((Barrier)ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.cardNumber;
                    DPayEditText cardNumberEditText = (DPayEditText)ViewBindings.findChildViewById(view, id);
                    if(cardNumberEditText != null) {
                        id = R.id.cardNumberLayout;
                        TextInputLayout cardNumberLayout = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                        if(cardNumberLayout != null) {
                            id = R.id.cvAddCard;
                            if(((CardView)ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.cvvLayout;
                                TextInputLayout cvvLayout = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                if(cvvLayout != null) {
                                    id = R.id.cvvNumber;
                                    SecureEditText cvvNumber = (SecureEditText)ViewBindings.findChildViewById(view, id);
                                    if(cvvNumber != null) {
                                        id = R.id.layout_logo;
                                        if(ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.scrollView;
                                            if(((ScrollView)ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.validityLayout;
                                                TextInputLayout validityLayout = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                                                if(validityLayout != null) {
                                                    id = R.id.validityNumber;
                                                    SecureEditText validityNumber = (SecureEditText)ViewBindings.findChildViewById(view, id);
                                                    if(validityNumber != null) {
                                                        id = R.id.viewCardHealth;
                                                        View cardHealthView = ViewBindings.findChildViewById(view, id);
                                                        if(cardHealthView != null) {
                                                            // The nested binding is built before the consent
                                                            // view is checked, so if that view is missing this
                                                            // binding is simply discarded.
                                                            CardHealthBinding cardHealth = CardHealthBinding.bind(cardHealthView);
                                                            id = R.id.viewSaveCardConsent;
                                                            CardConsentView saveCardConsentView = (CardConsentView)ViewBindings.findChildViewById(view, id);
                                                            if(saveCardConsentView != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top view must be one.
                                                                return new FragmentAddCardBinding(((ConstraintLayout)view), addCardButton, cardNumberEditText, cardNumberLayout, cvvLayout, cvvNumber, validityLayout, validityNumber, cardHealth, saveCardConsentView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
