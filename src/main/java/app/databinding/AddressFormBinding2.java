/*
 * Keeps an address-entry form and an observable address model in step in both directions. Each
 * inverse listener copies one edited view value into the model's AddressDetailsData. The setters
 * and onFieldChange record changes as bits in two dirty-flag words and ask for a rebind.
 * executeBindings then snapshots and clears those bits, derives only the values whose bits are
 * set, and writes them to the views under the same bit masks. The save and floating buttons reach
 * onClick through two BindingClickListener instances, and onClick forwards to the
 * AddressFormActions view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AddressDetailsData;
import com.lorvilia.mobikul.models.user.AddressFormResponseModel;

import app.checkout.AddressFormActions;
import app.ui.click.BindingClickListener;
import app.util.LocaleUtils;
import app.util.BindingAdapters;

import java.util.ArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Extends AddressFormBinding, whose fields hold most of the views and the address, viewModel,
 * isLoading, isSaving and isDefault variables. Implementing ClickHandler2 lets the two click
 * callbacks built in the constructor report back to onClick here, tagged with their id.
 */
public class AddressFormBinding2 extends AddressFormBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Maps view ids that carry no binding tag to fixed slots 51 to 55 of the 56-slot array that
     * mapBindings fills. The constructor then casts those slots into superclass fields, so each
     * slot number here must agree with the index and type used there.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(com.indiahandmade.R.id.prefix_error, 51);
        idIndexMap.put(com.indiahandmade.R.id.suffix_error, 52);
        idIndexMap.put(com.indiahandmade.R.id.state_sp, 53);
        idIndexMap.put(com.indiahandmade.R.id.zip, 54);
        idIndexMap.put(com.indiahandmade.R.id.country_sp, 55);
    }

    /**
     * Two-way binding for the city field: when the text watcher attached in executeBindings fires,
     * the current text is written into the model. The write is skipped when no address or no
     * address data is bound, so text typed before setAddress is not stored anywhere.
     */
    public InverseBindingListener cityTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.cityField);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setCity(text);
                }
            }
        }
    };

    /**
     * Same pattern as the city listener, storing the email field through setEmail with the same
     * null checks.
     */
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.emailField);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setEmail(text);
                }
            }
        }
    };

    public InverseBindingListener firstNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.firstNameField);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setFirstname(text);
                }
            }
        }
    };

    public InverseBindingListener lastNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.lastNameField);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setLastname(text);
                }
            }
        }
    };

    /**
     * mboundView fields are views with no superclass field. mboundView10 here is the view whose
     * text is stored as the suffix, and it is read from binding slot 15, so the digits in these
     * names do not follow slot numbers.
     */
    public InverseBindingListener suffixTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.mboundView10);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setSuffix(text);
                }
            }
        }
    };

    public InverseBindingListener companyTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.mboundView11);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setCompany(text);
                }
            }
        }
    };

    public InverseBindingListener telephoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.mboundView12);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setTelephone(text);
                }
            }
        }
    };

    public InverseBindingListener faxTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.mboundView13);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setFax(text);
                }
            }
        }
    };

    public InverseBindingListener regionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.mboundView15);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setRegion(text);
                }
            }
        }
    };

    public InverseBindingListener postcodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.mboundView17);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setPostcode(text);
                }
            }
        }
    };

    /**
     * Checked-state counterpart of the text listeners. executeBindings registers it on the
     * default-billing switch through CompoundButtonBindingAdapter.setListeners, and each toggle
     * stores the switch state through setDefaultBilling.
     */
    public InverseBindingListener defaultBillingCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = AddressFormBinding2.this.mboundView18.isChecked();
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setDefaultBilling(checked);
                }
            }
        }
    };

    public InverseBindingListener defaultShippingCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = AddressFormBinding2.this.mboundView20.isChecked();
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setDefaultShipping(checked);
                }
            }
        }
    };

    /**
     * The save-in-address-book switch follows the same pattern, and executeBindings pushes the
     * stored value back into this switch whenever it refreshes the texts.
     */
    public InverseBindingListener saveInAddressBookCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = AddressFormBinding2.this.mboundView23.isChecked();
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setSaveInAddressBook(checked);
                }
            }
        }
    };

    public InverseBindingListener prefixTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.mboundView25);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setPrefix(text);
                }
            }
        }
    };

    public InverseBindingListener middleNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.mboundView28);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    addressData.setMiddlename(text);
                }
            }
        }
    };

    /**
     * Street lines live in one list, so each of the four street listeners writes its own index.
     * ViewDataBinding.setTo does nothing when the list is null or the index is outside it. For
     * example, with a two-entry list, text typed into street fields 2 and 3 is dropped rather than
     * appended.
     */
    public InverseBindingListener street0TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.street0Field);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    ViewDataBinding.setTo(addressData.getStreet(), 0, text);
                }
            }
        }
    };

    public InverseBindingListener street1TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.street1Field);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    ViewDataBinding.setTo(addressData.getStreet(), 1, text);
                }
            }
        }
    };

    public InverseBindingListener street2TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.street2Field);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    ViewDataBinding.setTo(addressData.getStreet(), 2, text);
                }
            }
        }
    };

    public InverseBindingListener street3TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddressFormBinding2.this.street3Field);
            AddressFormResponseModel address = AddressFormBinding2.this.address;
            if (address != null) {
                AddressDetailsData addressData = address.getAddressData();
                if (addressData != null) {
                    ViewDataBinding.setTo(addressData.getStreet(), 3, text);
                }
            }
        }
    };

    /**
     * Pending-change bits for the first word. The field starts with every bit set, then the
     * constructor's invalidateAll narrows it to 0x200. Bits 0x1 to 0x200 come from the setters,
     * onFieldChange and invalidateAll (for example 0x2 for the address, 0x20 for isLoading).
     * Higher bits appear only on executeBindings' local copy, where they record which side of each
     * condition was taken.
     */
    public long mDirtyFlags = -1L;

    /**
     * Second flag word. Among this class's methods, only invalidateAll and executeBindings write
     * it. executeBindings still snapshots and clears it, and its local copy carries branch bits
     * such as 0x8000 for a default-billing address.
     */
    public long mDirtyFlags1 = -1L;

    /**
     * Bound views that the superclass has no field for. Each has its tag cleared in the
     * constructor and is fed by executeBindings.
     */
    public final RelativeLayout mboundView0;
    public final TextInputEditText mboundView10;
    public final TextInputEditText mboundView11;
    public final TextInputEditText mboundView12;
    public final TextInputEditText mboundView13;
    public final LinearLayoutCompat mboundView14;
    public final TextInputEditText mboundView15;
    public final TextInputEditText mboundView17;
    public final SwitchMaterial mboundView18;
    public final AppCompatTextView mboundView19;
    public final SwitchMaterial mboundView20;
    public final AppCompatTextView mboundView21;
    public final SwitchMaterial mboundView23;
    public final TextInputEditText mboundView25;
    public final ProgressBar mboundView27;
    public final TextInputEditText mboundView28;

    /**
     * Click callbacks created once in the constructor and attached during the full pass.
     * mCallback17 (id 2) goes on the floating button and mCallback16 (id 1) on the save button;
     * the id selects the case in onClick.
     */
    public final View.OnClickListener mCallback17;

    public final View.OnClickListener mCallback16;

    public AddressFormBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and collects the bound views into a
        // 56-element array, using idIndexMap for views found only by id. The private constructor
        // then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, idIndexMap));
    }

    private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 (address
        // data) and 1 (address) used by updateRegistration. Each argument is one slot of the
        // bindings array cast to the type the superclass expects; a slot holding a different view
        // type fails with ClassCastException during construction.
        super(bindingComponent, root, 2
                , (TextInputLayout) bindings[33], (TextInputEditText) bindings[34], (TextInputLayout) bindings[16], (NestedScrollView) bindings[1]
                , (AppCompatAutoCompleteTextView) bindings[55], (FloatingActionButton) bindings[49], (LinearLayout) bindings[40], (LinearLayout) bindings[43], (TextInputLayout) bindings[18], (TextInputEditText) bindings[19], (TextInputLayout) bindings[22], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextInputLayout) bindings[10], (TextInputEditText) bindings[11], (TextInputLayout) bindings[8], (TextInputLayout) bindings[4], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[2], (AppCompatSpinner) bindings[3], (AppCompatButton) bindings[48], (LinearLayout) bindings[46], (TextInputLayout) bindings[37], (AppCompatAutoCompleteTextView) bindings[53], (TextInputLayout) bindings[36], (AppCompatTextView) bindings[24], (TextInputLayout) bindings[25], (TextInputEditText) bindings[26], (TextInputLayout) bindings[27], (TextInputEditText) bindings[28], (TextInputLayout) bindings[29], (TextInputEditText) bindings[30], (TextInputLayout) bindings[31], (TextInputEditText) bindings[32], (TextInputLayout) bindings[14], (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[12], (AppCompatSpinner) bindings[13], (TextInputLayout) bindings[20], (TextInputLayout) bindings[54]);
        // Clears the tag each bound view carried for the mapBindings scan; the same is done for
        // every view captured below.
        this.cityLayout.setTag(null);
        this.cityField.setTag(null);
        this.companyLayout.setTag(null);
        this.scrollView.setTag(null);
        this.floatingButton.setTag(null);
        this.defaultBillingContainer.setTag(null);
        this.defaultShippingContainer.setTag(null);
        this.emailLayout.setTag(null);
        this.emailField.setTag(null);
        this.faxLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameLayout.setTag(null);
        this.lastNameField.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name and the slot differ here: mboundView10 is read from slot 15. The same mismatch
        // holds for every other mboundView field except mboundView0.
        this.mboundView10 = (TextInputEditText) bindings[15];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextInputEditText) bindings[17];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[21];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextInputEditText) bindings[23];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayoutCompat) bindings[35];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextInputEditText) bindings[38];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextInputEditText) bindings[39];
        this.mboundView17.setTag(null);
        this.mboundView18 = (SwitchMaterial) bindings[41];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AppCompatTextView) bindings[42];
        this.mboundView19.setTag(null);
        this.mboundView20 = (SwitchMaterial) bindings[44];
        this.mboundView20.setTag(null);
        this.mboundView21 = (AppCompatTextView) bindings[45];
        this.mboundView21.setTag(null);
        this.mboundView23 = (SwitchMaterial) bindings[47];
        this.mboundView23.setTag(null);
        this.mboundView25 = (TextInputEditText) bindings[5];
        this.mboundView25.setTag(null);
        this.mboundView27 = (ProgressBar) bindings[50];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextInputEditText) bindings[9];
        this.mboundView28.setTag(null);
        this.middleNameLayout.setTag(null);
        this.prefixLayout.setTag(null);
        this.prefixLabel.setTag(null);
        this.prefixSpinner.setTag(null);
        this.saveButton.setTag(null);
        this.saveInAddressBookContainer.setTag(null);
        this.regionLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.streetLabel.setTag(null);
        this.street0Layout.setTag(null);
        this.street0Field.setTag(null);
        this.street1Layout.setTag(null);
        this.street1Field.setTag(null);
        this.street2Layout.setTag(null);
        this.street2Field.setTag(null);
        this.street3Layout.setTag(null);
        this.street3Field.setTag(null);
        this.suffixLayout.setTag(null);
        this.suffixLabel.setTag(null);
        this.suffixSpinner.setTag(null);
        this.telephoneLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the root later.
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // The callbacks are built before invalidateAll, so the first executeBindings pass, which
        // attaches them to the buttons, finds them non-null.
        this.mCallback17 = new BindingClickListener(this, 2);
        this.mCallback16 = new BindingClickListener(this, 1);
        // Schedules the first full pass with only bit 0x200 set. No view shows model data until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void setAddress(AddressFormResponseModel address) {
        // Registration slot 1 routes the address's own property changes to onFieldChange.
        // Registering a new object drops the listener on the previous one, and null simply stops
        // observing.
        this.updateRegistration(1, address);
        this.address = address;
        synchronized(this) {
            // Bit 0x2 is in the masks for the visibility, text, switch, state, region and
            // default-flag steps, so a new address refreshes nearly the whole form. It does not
            // touch the progress bar, the button text, the save-in-address-book container or the
            // one-time wiring.
            mDirtyFlags |= 0x2L;
        }
        // 16 is the property id reported to observers of this binding, and setVariable routes the
        // same id back to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AddressFormActions viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings. The view model is read only when a
            // click arrives, so replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized(this) {
            // Bit 0x20 drives the save button's text and the visibility of the default-billing and
            // default-shipping containers. A null isLoading counts as false in both places.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setIsSaving(Boolean isSaving) {
        this.isSaving = isSaving;
        synchronized(this) {
            // Bit 0x8 is tested only by the progress-bar step, which shows mboundView27 while
            // saving and hides it otherwise, treating null as not saving.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
        synchronized(this) {
            // Bit 0x10 re-runs the default-label step and the save-in-address-book step. A null
            // isDefault is treated as false, meaning not a default address.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Dispatches on the id given to each BindingClickListener: 1 saves the current address through
     * the view model, and 2 forwards a floating-button click. A null view model makes either click
     * do nothing, and any other id matches no case and is ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                AddressFormActions viewModel = this.viewModel;
                // address
                AddressFormResponseModel address = this.address;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // onSaveClick receives the address as it stands now, including edits the
                    // inverse listeners have already written into it. The address itself is not
                    // null-checked, so it can be null.
                    viewModel.onSaveClick(address);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AddressFormActions viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reads only the view model, so this works even before any address is bound.
                    viewModel.onFloatingButtonClick();
                }
                break;
            }
        }
    }

    // Pushes the pending changes, selected by the dirty flags, into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Snapshots and clears both words under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // localize variables for thread safety
        Boolean isSaving = this.isSaving;
        // Reading the bound variables once keeps every step of this pass working on the same
        // values, even if a setter replaces a variable meanwhile.
        Boolean isDefault = this.isDefault;
        AddressFormResponseModel address = this.address;
        Boolean isLoading = this.isLoading;
        // From here on the local words gain extra bits recording which side of each condition was
        // taken; they are never written back to the fields. Here the login state picks 256 or 512
        // in the second word.
        if ((dirtyFlags & 0x200L) != 0L) {
            dirtyFlags1 |= !LocaleUtils.isLoggedIn(getRoot().getContext()) ? 256L : 512L;
        }

        int progressVisibility;
        // Mask 0x208 means a full pass or an isSaving change. For example, isSaving true gives
        // VISIBLE, and false or null gives GONE. When the mask misses, the 0 is a placeholder that
        // is never applied, because the matching view update near the end is guarded by the same
        // mask; the other zero defaults below follow the same rule.
        if ((dirtyFlags & 0x208L) != 0L) {
            boolean saving = ViewDataBinding.safeUnbox(isSaving);
            if (saving) {
                dirtyFlags1 |= 0x800L;
            } else {
                dirtyFlags1 |= 0x400L;
            }
            progressVisibility = saving ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
        }

        boolean notDefault;
        int saveInAddressBookVisibility;
        // Mask 0x213 covers a full pass, isDefault, the address and the address data. notDefault
        // decides, through the branch bits set just below, whether the default-billing and
        // default-shipping flags are re-read later from the current address data.
        if ((dirtyFlags & 0x213L) != 0L) {
            boolean defaultValue = ViewDataBinding.safeUnbox(isDefault);
            if ((dirtyFlags & 0x210L) != 0L) {
                dirtyFlags1 |= defaultValue ? 128L : 64L;
            }
            notDefault = !defaultValue;
            if (notDefault) {
                // Bits 0x2000000000000000 and 0x8000000000000 select the later re-read of
                // defaultBilling and defaultShipping in the block guarded by 0x2008002080820000.
                dirtyFlags = dirtyFlags | 0x8000000000000L | 0x2000000000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x4000000000000L | 0x1000000000000000L;
            }
            if ((dirtyFlags & 0x210L) != 0L) {
                // The save-in-address-book container shows only for a default address while logged
                // in. For example, isDefault true and logged in gives VISIBLE, isDefault true and
                // logged out gives GONE, and isDefault false or null gives GONE.
                boolean showSaveInAddressBook = defaultValue ? LocaleUtils.isLoggedIn(getRoot().getContext()) : false;
                dirtyFlags |= showSaveInAddressBook ? 9007199254740992L : 4503599627370496L;
                saveInAddressBookVisibility = showSaveInAddressBook ? View.VISIBLE : View.GONE;
            } else {
                saveInAddressBookVisibility = 0;
            }
        } else {
            saveInAddressBookVisibility = 0;
            notDefault = false;
        }

        // Initial values for everything derived from the address. They stay null, false or 0 when
        // no bit selects their step or when the address or its data is null.
        int phoneVisibility = 0;
        int stateRequiredVisibility = 0;
        int regionVisibility = 0;
        int stateLayoutVisibility = 0;
        int companyVisibility = 0;
        int middleNameVisibility = 0;
        int faxVisibility = 0;
        int formVisibility = 0;
        int street0Visibility = 0;
        int street1Visibility = 0;
        int street2Visibility = 0;
        int street3Visibility = 0;
        boolean suffixVisible = false;
        boolean prefixVisible = false;
        boolean saveInAddressBook = false;
        boolean defaultBilling = false;
        boolean defaultShipping = false;
        AddressDetailsData data = null;
        String region = null;
        String prefix = null;
        String suffix = null;
        String firstname = null;
        String middlename = null;
        String lastname = null;
        String company = null;
        String email = null;
        String city = null;
        String postcode = null;
        String telephone = null;
        String fax = null;
        String street0 = null;
        String street1 = null;
        String street2 = null;
        String street3 = null;
        // Mask 0x3e3 collects every source that touches the address side: a full pass, isLoading,
        // the address, its data, and the address and data property ids handled in onFieldChange.
        if ((dirtyFlags & 0x3e3L) != 0L) {
            // Address-level layout. With a null address every visibility flag stays false, so
            // every optional field is GONE, the street count is 0 and the whole scroll view is
            // hidden.
            if ((dirtyFlags & 0x202L) != 0L) {
                int streetLineCount = 0;
                boolean companyVisible = false;
                boolean telephoneVisible = false;
                boolean faxVisible = false;
                boolean middleNameVisible = false;
                // Each of these flags is read from the address model itself, not from its
                // AddressDetailsData.
                if (address != null) {
                    suffixVisible = address.isSuffixVisible();
                    companyVisible = address.isCompanyVisible();
                    prefixVisible = address.isPrefixVisible();
                    telephoneVisible = address.isTelephoneVisible();
                    streetLineCount = address.getStreetLineCount();
                    faxVisible = address.isFaxVisible();
                    middleNameVisible = address.isMiddleNameVisible();
                }
                // Bits 0x20000 and 0x800000 enable the suffix-options read and the suffix-input
                // decision further down, but only when the suffix is visible. The prefix bits just
                // below do the same for the prefix.
                if (suffixVisible) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                }
                dirtyFlags |= companyVisible ? 8796093022208L : 4398046511104L;
                if (prefixVisible) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 137438953472L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 68719476736L;
                }
                dirtyFlags1 |= telephoneVisible ? 2L : 1L;
                dirtyFlags1 |= faxVisible ? 8L : 4L;
                dirtyFlags |= middleNameVisible ? 562949953421312L : 281474976710656L;
                boolean addressMissing = address == null;
                dirtyFlags |= addressMissing ? 33554432L : 16777216L;
                companyVisibility = companyVisible ? View.VISIBLE : View.GONE;
                phoneVisibility = telephoneVisible ? View.VISIBLE : View.GONE;
                // Street line fields appear in order up to the count. For example, a count of 2
                // shows street0 and street1 and hides street2 and street3, and a count of 0 or
                // less hides all four.
                boolean hasStreetLine1 = streetLineCount > 1;
                boolean hasStreetLine2 = streetLineCount > 2;
                boolean hasStreetLine0 = streetLineCount > 0;
                boolean hasStreetLine3 = streetLineCount > 3;
                faxVisibility = faxVisible ? View.VISIBLE : View.GONE;
                middleNameVisibility = middleNameVisible ? View.VISIBLE : View.GONE;
                // The form body (scrollView) is hidden entirely while no address is bound.
                formVisibility = addressMissing ? View.GONE : View.VISIBLE;
                dirtyFlags |= hasStreetLine1 ? Long.MIN_VALUE : 4611686018427387904L;
                dirtyFlags |= hasStreetLine2 ? 134217728L : 67108864L;
                dirtyFlags |= hasStreetLine0 ? 536870912L : 268435456L;
                dirtyFlags |= hasStreetLine3 ? 144115188075855872L : 72057594037927936L;
                street1Visibility = hasStreetLine1 ? View.VISIBLE : View.GONE;
                street2Visibility = hasStreetLine2 ? View.VISIBLE : View.GONE;
                street0Visibility = hasStreetLine0 ? View.VISIBLE : View.GONE;
                street3Visibility = hasStreetLine3 ? View.VISIBLE : View.GONE;
            }
            // Mask 0x282 means a full pass, the address, or address property id 95 from
            // onFieldChange. Only the state-required container mboundView14 depends on this value.
            if ((dirtyFlags & 0x282L) != 0L) {
                boolean stateRequired = address != null ? address.getStateRequired() : false;
                dirtyFlags |= stateRequired ? 2097152L : 1048576L;
                stateRequiredVisibility = stateRequired ? View.VISIBLE : View.GONE;
            }
            // Mask 0x302 uses address property id 37 instead. When the address has state data, the
            // state field shows and the free-text region field hides; otherwise the reverse, so
            // exactly one of the two is visible.
            if ((dirtyFlags & 0x302L) != 0L) {
                boolean hasStateData = address != null ? address.getHasStateData() : false;
                if (hasStateData) {
                    dirtyFlags = dirtyFlags | 0x80000000000000L | 576460752303423488L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000000000L | 288230376151711744L;
                }
                regionVisibility = hasStateData ? View.GONE : View.VISIBLE;
                stateLayoutVisibility = hasStateData ? View.VISIBLE : View.GONE;
            }
            // Re-registering slot 0 here keeps observation on whichever AddressDetailsData the
            // address currently holds, so edits to that object reach onFieldChange with
            // localFieldId 0. A null data object stops observing.
            if ((dirtyFlags & 0x263L) != 0L) {
                data = address != null ? address.getAddressData() : null;
                this.updateRegistration(0, data);
                // Text fields and the save-in-address-book flag are read only for a full pass, a
                // new address, or a whole-object change of the data.
                if ((dirtyFlags & 0x203L) != 0L) {
                    ArrayList<String> street = null;
                    if (data != null) {
                        postcode = data.getPostcode();
                        company = data.getCompany();
                        firstname = data.getFirstname();
                        street = data.getStreet();
                        middlename = data.getMiddlename();
                        city = data.getCity();
                        fax = data.getFax();
                        email = data.getEmail();
                        telephone = data.getTelephone();
                        lastname = data.getLastname();
                        saveInAddressBook = data.getSaveInAddressBook();
                        prefix = data.getPrefix();
                        suffix = data.getSuffix();
                    }
                    // getFromList returns null for an index past the end of the list. A two-entry
                    // list therefore leaves street2 and street3 empty, and a null list leaves all
                    // four null.
                    if (street != null) {
                        street0 = ViewDataBinding.getFromList(street, 0);
                        street3 = ViewDataBinding.getFromList(street, 3);
                        street1 = ViewDataBinding.getFromList(street, 1);
                        street2 = ViewDataBinding.getFromList(street, 2);
                    }
                }
                // Mask 0x223 adds isLoading, because the container visibility computed later
                // combines these flags with the loading state.
                if ((dirtyFlags & 0x223L) != 0L) {
                    if (data != null) {
                        defaultBilling = data.isDefaultBilling();
                        defaultShipping = data.isDefaultShipping();
                    }
                    // 0x8000 in the second word marks a default-billing address, and 0x8000000000
                    // in the first word marks a default-shipping one. The hide step later tests
                    // exactly these two bits.
                    if (defaultBilling) {
                        dirtyFlags1 |= 0x8000L;
                    } else {
                        dirtyFlags1 |= 0x4000L;
                    }
                    if (defaultShipping) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Region text depends on data property id 72 as well as the address, so that
                // change refreshes only this field among the texts.
                if ((dirtyFlags & 0x243L) != 0L && data != null) {
                    region = data.getRegion();
                }
            }
        }

        boolean hasLoadingValue;
        // Whether isLoading is non-null decides whether its value or false is used for the button
        // text. The branch bit records which case applied.
        if ((dirtyFlags & 0x220L) != 0L) {
            hasLoadingValue = isLoading != null;
            dirtyFlags |= hasLoadingValue ? 34359738368L : 17179869184L;
        } else {
            hasLoadingValue = false;
        }

        boolean suffixHasOptions = false;
        boolean showSuffixInput = false;
        boolean prefixHasOptions = false;
        boolean showPrefixInput = false;
        // Runs only on branch bits set earlier in this pass, never on bits from the fields. The
        // suffix and prefix option reads need that element to be visible, and the default flags
        // are re-read only when the address is not marked default.
        if ((dirtyFlags & 0x2008002080820000L) != 0L) {
            if ((dirtyFlags & 0x820000L) != 0L) {
                suffixHasOptions = address != null ? address.getSuffixHasOptions() : false;
                if ((dirtyFlags & 0x800000L) != 0L) {
                    showSuffixInput = !suffixHasOptions;
                }
            }
            if ((dirtyFlags & 0x2008000000000000L) != 0L) {
                // With no address bound this is null, and registering null in slot 0 stops
                // observing any data object.
                AddressDetailsData currentData = address != null ? address.getAddressData() : data;
                this.updateRegistration(0, currentData);
                if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                    if (currentData != null) {
                        defaultBilling = currentData.isDefaultBilling();
                    }
                    // The branch bits are refreshed only when the 0x223 step also runs, keeping
                    // them in line with the value just read. The label step uses these re-read
                    // flags.
                    if ((dirtyFlags & 0x223L) != 0L) {
                        if (defaultBilling) {
                            dirtyFlags1 |= 0x8000L;
                        } else {
                            dirtyFlags1 |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (currentData != null) {
                        defaultShipping = currentData.isDefaultShipping();
                    }
                    if ((dirtyFlags & 0x223L) != 0L) {
                        if (defaultShipping) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
            }
            // Prefix options are read only when the prefix is visible (bit 0x2000000000), and the
            // free-text input is shown only when there are no options.
            if ((dirtyFlags & 0x2080000000L) != 0L) {
                prefixHasOptions = address != null ? address.getPrefixHasOptions() : false;
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    showPrefixInput = !prefixHasOptions;
                }
            }
        }

        int prefixInputVisibility;
        int suffixInputVisibility;
        int prefixOptionsVisibility;
        int suffixOptionsVisibility;
        // A hidden suffix or prefix makes every related view GONE. For example, with the prefix
        // visible and options present, prefixLabel and prefixSpinner show and prefixLayout hides;
        // with no options, prefixLayout shows and the spinner and label hide.
        if ((dirtyFlags & 0x202L) != 0L) {
            if (!suffixVisible) {
                suffixHasOptions = false;
            }
            if (!suffixVisible) {
                showSuffixInput = false;
            }
            if (!prefixVisible) {
                showPrefixInput = false;
            }
            if (!prefixVisible) {
                prefixHasOptions = false;
            }
            dirtyFlags |= suffixHasOptions ? 8589934592L : 4294967296L;
            dirtyFlags |= showSuffixInput ? 8192L : 4096L;
            dirtyFlags1 |= showPrefixInput ? 8192L : 4096L;
            dirtyFlags |= prefixHasOptions ? 2048L : 1024L;
            suffixOptionsVisibility = suffixHasOptions ? View.VISIBLE : View.GONE;
            suffixInputVisibility = showSuffixInput ? View.VISIBLE : View.GONE;
            prefixInputVisibility = showPrefixInput ? View.VISIBLE : View.GONE;
            prefixOptionsVisibility = prefixHasOptions ? View.VISIBLE : View.GONE;
        } else {
            suffixInputVisibility = 0;
            prefixInputVisibility = 0;
            suffixOptionsVisibility = 0;
            prefixOptionsVisibility = 0;
        }

        String buttonText;
        // The save button reads R.string.proceed while isLoading is true, and
        // R.string.save_address when it is false or null. Only mask 0x220 (a full pass or
        // isLoading) reselects the text.
        if ((dirtyFlags & 0x220L) != 0L) {
            boolean proceed = hasLoadingValue ? isLoading : false;
            dirtyFlags |= proceed ? 140737488355328L : 70368744177664L;
            Resources resources;
            int textRes;
            if (proceed) {
                resources = saveButton.getResources();
                textRes = com.indiahandmade.R.string.proceed;
            } else {
                resources = saveButton.getResources();
                textRes = com.indiahandmade.R.string.save_address;
            }
            buttonText = resources.getString(textRes);
        } else {
            buttonText = null;
        }

        int defaultShippingLabelVisibility;
        int defaultBillingLabelVisibility;
        // The default-billing and default-shipping labels (mboundView19 and mboundView21) show
        // only for a non-default address whose data has that flag set. For example, isDefault
        // false with defaultShipping true shows mboundView21, while isDefault true hides both
        // labels.
        if ((dirtyFlags & 0x213L) != 0L) {
            boolean showDefaultShippingLabel = notDefault ? defaultShipping : false;
            boolean showDefaultBillingLabel = notDefault ? defaultBilling : false;
            dirtyFlags |= showDefaultShippingLabel ? 524288L : 262144L;
            if (showDefaultBillingLabel) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            defaultShippingLabelVisibility = showDefaultShippingLabel ? View.VISIBLE : View.GONE;
            defaultBillingLabelVisibility = showDefaultBillingLabel ? View.VISIBLE : View.GONE;
        } else {
            defaultBillingLabelVisibility = 0;
            defaultShippingLabelVisibility = 0;
        }

        boolean hideDefaultOptions;
        // The loading and login test runs only when one of the two default flags was found true;
        // otherwise hideDefaultOptions stays false. When it runs, the options are hidden while
        // loading, or when not loading and logged in.
        if ((dirtyFlags & 0x8000000000L) == 0L && (dirtyFlags1 & 0x8000L) == 0L) {
            hideDefaultOptions = false;
        } else {
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            dirtyFlags |= loading ? 35184372088832L : 17592186044416L;
            if (loading) {
                hideDefaultOptions = true;
            } else {
                hideDefaultOptions = LocaleUtils.isLoggedIn(getRoot().getContext());
            }
        }

        int defaultShippingVisibility;
        int defaultBillingVisibility;
        // A container hides only when its own flag is true and hideDefaultOptions is true. For
        // example, defaultBilling true, not loading and logged in gives GONE for
        // defaultBillingContainer, while defaultBilling false keeps it VISIBLE whatever the
        // loading or login state.
        if ((dirtyFlags & 0x223L) != 0L) {
            boolean hideDefaultShipping = defaultShipping ? hideDefaultOptions : false;
            boolean hideDefaultBilling = defaultBilling ? hideDefaultOptions : false;
            dirtyFlags |= hideDefaultBilling ? 2199023255552L : 1099511627776L;
            defaultShippingVisibility = hideDefaultShipping ? View.GONE : View.VISIBLE;
            defaultBillingVisibility = hideDefaultBilling ? View.GONE : View.VISIBLE;
        } else {
            defaultShippingVisibility = 0;
            defaultBillingVisibility = 0;
        }

        // One-time wiring, run only on a full pass: hints, text watchers and checked listeners
        // that feed the inverse listeners above, click callbacks, and button styles.
        if ((dirtyFlags & 0x200L) != 0L) {
            cityLayout.setHint(cityLayout.getResources().getString(com.indiahandmade.R.string.city));
            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, which runs after each text change.
            TextViewBindingAdapter.setTextWatcher(cityField, null, null, null, cityTextListener);
            floatingButton.setOnClickListener(mCallback17);
            BindingAdapters.applyStyle(floatingButton, 9);
            // 8 and 0 are View.GONE and View.VISIBLE, so the email input is hidden for a logged-in
            // user and shown otherwise. This is decided only here, so a login change reaches this
            // field only through another invalidateAll.
            emailLayout.setVisibility(LocaleUtils.isLoggedIn(getRoot().getContext()) ? 8 : 0);
            emailLayout.setHint(emailLayout.getResources().getString(com.indiahandmade.R.string.email));
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, emailTextListener);
            firstNameLayout.setHint(firstNameLayout.getResources().getString(com.indiahandmade.R.string.first_name));
            TextViewBindingAdapter.setTextWatcher(firstNameField, null, null, null, firstNameTextListener);
            lastNameLayout.setHint(lastNameLayout.getResources().getString(com.indiahandmade.R.string.last_name));
            TextViewBindingAdapter.setTextWatcher(lastNameField, null, null, null, lastNameTextListener);
            TextViewBindingAdapter.setTextWatcher(mboundView10, null, null, null, suffixTextListener);
            TextViewBindingAdapter.setTextWatcher(mboundView11, null, null, null, companyTextListener);
            TextViewBindingAdapter.setTextWatcher(mboundView12, null, null, null, telephoneTextListener);
            TextViewBindingAdapter.setTextWatcher(mboundView13, null, null, null, faxTextListener);
            TextViewBindingAdapter.setTextWatcher(mboundView15, null, null, null, regionTextListener);
            TextViewBindingAdapter.setTextWatcher(mboundView17, null, null, null, postcodeTextListener);
            CompoundButtonBindingAdapter.setListeners(mboundView18, null, defaultBillingCheckedListener);
            CompoundButtonBindingAdapter.setListeners(mboundView20, null, defaultShippingCheckedListener);
            CompoundButtonBindingAdapter.setListeners(mboundView23, null, saveInAddressBookCheckedListener);
            TextViewBindingAdapter.setTextWatcher(mboundView25, null, null, null, prefixTextListener);
            TextViewBindingAdapter.setTextWatcher(mboundView28, null, null, null, middleNameTextListener);
            BindingAdapters.applyStyle(saveButton, 0);
            saveButton.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setText(streetLabel, streetLabel.getResources().getString(com.indiahandmade.R.string.street_address));
            TextViewBindingAdapter.setTextWatcher(street0Field, null, null, null, street0TextListener);
            TextViewBindingAdapter.setTextWatcher(street1Field, null, null, null, street1TextListener);
            TextViewBindingAdapter.setTextWatcher(street2Field, null, null, null, street2TextListener);
            TextViewBindingAdapter.setTextWatcher(street3Field, null, null, null, street3TextListener);
            telephoneLayout.setHint(telephoneLayout.getResources().getString(com.indiahandmade.R.string.phone_number));
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        // Writing back a value an inverse listener just stored therefore neither moves the cursor
        // nor loops.
        if ((dirtyFlags & 0x203L) != 0L) {
            TextViewBindingAdapter.setText(cityField, city);
            TextViewBindingAdapter.setText(emailField, email);
            TextViewBindingAdapter.setText(firstNameField, firstname);
            TextViewBindingAdapter.setText(lastNameField, lastname);
            TextViewBindingAdapter.setText(mboundView10, suffix);
            TextViewBindingAdapter.setText(mboundView11, company);
            TextViewBindingAdapter.setText(mboundView12, telephone);
            TextViewBindingAdapter.setText(mboundView13, fax);
            TextViewBindingAdapter.setText(mboundView17, postcode);
            // The two default switches use flags from the 0x223 step, which always runs when 0x203
            // does, so they are never applied from stale defaults.
            CompoundButtonBindingAdapter.setChecked(mboundView18, defaultBilling);
            CompoundButtonBindingAdapter.setChecked(mboundView20, defaultShipping);
            CompoundButtonBindingAdapter.setChecked(mboundView23, saveInAddressBook);
            TextViewBindingAdapter.setText(mboundView25, prefix);
            TextViewBindingAdapter.setText(mboundView28, middlename);
            TextViewBindingAdapter.setText(street0Field, street0);
            TextViewBindingAdapter.setText(street1Field, street1);
            TextViewBindingAdapter.setText(street2Field, street2);
            TextViewBindingAdapter.setText(street3Field, street3);
        }
        // Every optional field's visibility follows the address-level flags. Prefix and suffix
        // views use the combined results worked out after the options step.
        if ((dirtyFlags & 0x202L) != 0L) {
            companyLayout.setVisibility(companyVisibility);
            scrollView.setVisibility(formVisibility);
            faxLayout.setVisibility(faxVisibility);
            middleNameLayout.setVisibility(middleNameVisibility);
            prefixLayout.setVisibility(prefixInputVisibility);
            prefixLabel.setVisibility(prefixOptionsVisibility);
            prefixSpinner.setVisibility(prefixOptionsVisibility);
            street0Layout.setVisibility(street0Visibility);
            street1Layout.setVisibility(street1Visibility);
            street2Layout.setVisibility(street2Visibility);
            street3Layout.setVisibility(street3Visibility);
            suffixLayout.setVisibility(suffixInputVisibility);
            suffixLabel.setVisibility(suffixOptionsVisibility);
            suffixSpinner.setVisibility(suffixOptionsVisibility);
            telephoneLayout.setVisibility(phoneVisibility);
        }
        // Applied under 0x223, the same mask the container visibilities were computed under.
        if ((dirtyFlags & 0x223L) != 0L) {
            defaultBillingContainer.setVisibility(defaultBillingVisibility);
            defaultShippingContainer.setVisibility(defaultShippingVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            mboundView14.setVisibility(stateRequiredVisibility);
        }
        // Region text uses its own mask, so a data property 72 change updates this field without
        // rewriting the other texts.
        if ((dirtyFlags & 0x243L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, region);
        }
        if ((dirtyFlags & 0x213L) != 0L) {
            mboundView19.setVisibility(defaultBillingLabelVisibility);
            mboundView21.setVisibility(defaultShippingLabelVisibility);
        }
        // Only the progress bar reflects isSaving; the save button stays enabled either way.
        if ((dirtyFlags & 0x208L) != 0L) {
            mboundView27.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            TextViewBindingAdapter.setText(saveButton, buttonText);
        }
        // Applied only for a full pass or an isDefault change, which are the two sources mask
        // 0x210 tests.
        if ((dirtyFlags & 0x210L) != 0L) {
            saveInAddressBookContainer.setVisibility(saveInAddressBookVisibility);
        }
        // State and region layouts are set together, so exactly one of them is visible after this
        // step.
        if ((dirtyFlags & 0x302L) != 0L) {
            regionLayout.setVisibility(regionVisibility);
            stateLayout.setVisibility(stateLayoutVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a waiting pass whenever any bit is set in either word.
        synchronized(this) {
            if (mDirtyFlags == 0L && mDirtyFlags1 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 0x200 is enough for a full refresh, because every mask tested in
            // executeBindings includes it. Any new step added there needs 0x200 in its mask to
            // take part in a full pass.
            mDirtyFlags = 512L;
            mDirtyFlags1 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 1 is the address and 0 is its AddressDetailsData, and property id 0 means
        // the whole object changed. Returning true makes the framework request a rebind; returning
        // false ignores the change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            AddressFormResponseModel model = (AddressFormResponseModel) object;
            // For example, a whole-address change sets 0x2 and refreshes as setAddress does. Id 95
            // sets 0x80, re-running only the state-required step; id 37 sets 0x100, re-running
            // only the state and region layout step; any other id returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
            } else if (fieldId == 95) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            } else {
                if (fieldId != 37) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            }
            return true;
        }
        AddressDetailsData data = (AddressDetailsData) object;
        // Data changes: id 0 sets 0x1, refreshing texts, switches, default labels, containers and
        // region. Id 72 sets 0x40, which refreshes only the region text; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 72) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by id to its typed setter, using the same ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false without casting, and a known id with
        // a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setAddress((AddressFormResponseModel) variable);
        } else if (36 == variableId) {
            setViewModel((AddressFormActions) variable);
        } else if (47 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (54 == variableId) {
            setIsSaving((Boolean) variable);
        } else if (92 == variableId) {
            setIsDefault((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
