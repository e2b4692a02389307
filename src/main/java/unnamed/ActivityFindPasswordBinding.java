/*
 * Keeps a find-password screen's four text fields (phone, code, password, confirm) in two-way sync
 * with the view model's LiveData values, and sends clicks on the button to the submit handler.
 * Typed text goes through the four InverseBindingListeners straight into the view model. LiveData
 * changes come back through onFieldChange, which sets one dirty bit per value; executeBindings
 * then reads and writes only the fields whose bits are set. dirtyFlags is state shared across
 * threads and is only touched while synchronized on this. Setters and invalidateAll set bits and
 * then request a rebind, and executeBindings takes and clears all bits before it does any work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bradabex.base_library.view.CountDownTextView;
import com.bradabex.login.BR;
import com.bradabex.login.R;
import com.bradabex.login.view.activity.FindPasswordActivity;

public class ActivityFindPasswordBinding extends FindPasswordBinding implements ClickCallback.Listener {
   /**
    * Null because this layout has no included layouts for mapBindings to resolve.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps ids of views that have no expressions to binding slots 6–13, so mapBindings can still
    * put them in the bindings array.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The one click listener for the button, built once in the constructor and attached only when
    * bit 64 is set.
    */
   private final View.OnClickListener mCallback27;
   /**
    * Copies the phone field's text into the view model whenever the user edits it.
    */
   private InverseBindingListener phoneNumberListener;
   private InverseBindingListener codeListener;
   private InverseBindingListener passwordListener;
   private InverseBindingListener confirmListener;
   /**
    * Bit 1 phone, 2 code, 4 first password, 8 second password, 16 view model replaced, 32 handler
    * replaced, 64 full invalidation.
    */
   private long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.barTitle, 6);
      sViewsWithIds.put(R.id.login_register_icon, 7);
      sViewsWithIds.put(R.id.login_register_title, 8);
      sViewsWithIds.put(R.id.registerPhoneNumberEt_division, 9);
      sViewsWithIds.put(R.id.registerCodeEt_division, 10);
      sViewsWithIds.put(R.id.registerCodeTv, 11);
      sViewsWithIds.put(R.id.find_division, 12);
      sViewsWithIds.put(R.id.findSecond_division, 13);
   }

   public ActivityFindPasswordBinding(DataBindingComponent bindingComponent, View root) {
      // 14 is the total number of slots: 0–5 for bound views and 6–13 for the ids in
      // sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private ActivityFindPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 is the number of observed view model values, matching localFieldId 0–3 in onFieldChange. Slots 0–5
      // hold the views that have expressions.
      super(bindingComponent, root, 4, (View)bindings[6], (View)bindings[12], (EditText)bindings[3], (View)bindings[13], (EditText)bindings[4], (Button)bindings[5], (ConstraintLayout)bindings[0], (ImageView)bindings[7], (TextView)bindings[8], (EditText)bindings[2], (View)bindings[10], (CountDownTextView)bindings[11], (EditText)bindings[1], (View)bindings[9]);
      // If there is no view model, or its phone LiveData is null, the edit is dropped rather than
      // stored. Text typed before setVm is therefore not kept.
      this.phoneNumberListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String inPhoneEd = TextViewBindingAdapter.getTextString(phoneEdit);
            FindPasswordViewModel viewModel = mViewModel;
            if(viewModel != null) {
               MutableLiveData<String> phoneNumber = viewModel.getPhone();
               if(phoneNumber != null) {
                  phoneNumber.setValue(inPhoneEd);
               }
            }

         }
      };
      // Same pattern as the phone listener, writing the code field into getCode().
      this.codeListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String InCodeEd = TextViewBindingAdapter.getTextString(codeEdit);
            FindPasswordViewModel viewModel = mViewModel;
            if(viewModel != null) {
               MutableLiveData<String> codeModel = viewModel.getCode();
               if(codeModel != null) {
                  codeModel.setValue(InCodeEd);
               }
            }

         }
      };
      // Writes the password field into getFirstPassWord(); nothing is stored while the view model
      // or that LiveData is null.
      this.passwordListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String InPasswordEd = TextViewBindingAdapter.getTextString(passwordEdit);
            FindPasswordViewModel viewModel = mViewModel;
            if(viewModel != null) {
               MutableLiveData<String> codeModel = viewModel.getFirstPassWord();
               if(codeModel != null) {
                  codeModel.setValue(InPasswordEd);
               }
            }

         }
      };
      // Writes the confirm field into getSecondPassword(), which is the value the second field is
      // compared against elsewhere if anywhere.
      this.confirmListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String confirmPasswordEd = TextViewBindingAdapter.getTextString(confirmEdit);
            FindPasswordViewModel viewModel = mViewModel;
            if(viewModel != null) {
               MutableLiveData<String> codeModel = viewModel.getSecondPassword();
               if(codeModel != null) {
                  codeModel.setValue(confirmPasswordEd);
               }
            }

         }
      };
      // All bits are set during construction; invalidateAll below replaces this with the single bit
      // 64.
      this.dirtyFlags = -1L;
      // mapBindings has already found these views, so their layout tags are no longer needed and
      // are cleared.
      this.phoneEdit.setTag(null);
      this.codeEdit.setTag(null);
      this.sendCodeButton.setTag(null);
      this.mboundView0.setTag(null);
      this.passwordEdit.setTag(null);
      this.confirmEdit.setTag(null);
      // Links the binding to the root view so the binding can be looked up from it later.
      this.setRootTag(root);
      // The source id 1 reaches onCallbackClick, which does not check it because this is the only
      // callback.
      this.mCallback27 = new ClickCallback(this, 1);
      // Sets bit 64, so the first executeBindings reads every value and attaches all watchers and
      // the click listener.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True until executeBindings clears the bits. A pending invalidateAll alone keeps this
         // true.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each id matches the index passed to updateLiveDataRegistration in executeBindings. Ids 0–3 set dirty bits 1, 2, 4 and 8.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelPhone((StringLiveData)object, fieldId);
      case 1:
         return this.onChangeViewModelCode((StringLiveData)object, fieldId);
      case 2:
         return this.onChangeViewModelPassword((StringLiveData)object, fieldId);
      case 3:
         return this.onChangeViewModelConfirm((StringLiveData)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Reacts only to whole-value changes (BR._all). Returning true tells the base class the binding
    * must run again; other field ids are ignored.
    */
   private boolean onChangeViewModelPhone(StringLiveData modelPhone, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelCode(StringLiveData modelCode, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelPassword(StringLiveData modelPassword, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelConfirm(StringLiveData modelConfirm, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setVm(FindPasswordViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         // Bit 16 is in every field mask in executeBindings, so a new view model re-reads all four values.
         this.dirtyFlags |= 16L;
      }

      // Marks the vm property as changed, then schedules executeBindings, which picks up bit 16.
      this.notifyPropertyChanged(BR.vm);
      super.requestRebind();
   }

   @Override
   public void setClick(FindPasswordActivity.SubmitHandler Handler) {
      this.mHandler = Handler;
      synchronized(this) {
         // Bit 32 is in no mask in executeBindings. The handler is read when the click happens, in onCallbackClick.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(BR.click);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns false for ids this layout doesn't declare, so the caller can tell that the
      // variable was not applied.
      if(BR.vm == variableId) {
         this.setVm((FindPasswordViewModel)variable);
      } else if(BR.click == variableId) {
         this.setClick((FindPasswordActivity.SubmitHandler)variable);
      } else {
         return false;
      }

      return true;
   }

   /**
    * Replaces any pending bits with just 64. Every mask in executeBindings includes 64, so the
    * next pass re-reads all four values and rebinds the listeners.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Takes a snapshot and clears the bits under the lock. A change that lands during binding
      // sets fresh bits and gets its own later pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FindPasswordViewModel viewModel = this.mViewModel;
      String phoneText = null;
      String codeText = null;
      String passwordText = null;
      String confirmText = null;
      // 95 is the union of the four value masks. If only bit 32 is set (setClick), 32 & 95 = 0, so
      // nothing is read and no text is written.
      if((dirtyFlags & 95L) != 0L) {
         // 81 = 64 | 16 | 1: re-read the phone value on a full invalidation, a new view model, or
         // a phone change.
         if((dirtyFlags & 81L) != 0L) {
            StringLiveData phoneValue;
            if(viewModel != null) {
               phoneValue = viewModel.getPhone();
            } else {
               phoneValue = null;
            }

            // The index matches the case in onFieldChange, which marks bit 1 for this value.
            this.updateLiveDataRegistration(0, phoneValue);
            // A missing view model or LiveData leaves phoneText null, so the field is set from
            // null below.
            if(phoneValue != null) {
               phoneText = phoneValue.getValue();
            }
         }

         if((dirtyFlags & 82L) != 0L) {
            StringLiveData codeValue;
            if(viewModel != null) {
               codeValue = viewModel.getCode();
            } else {
               codeValue = null;
            }

            // Index 1 routes this value's changes to the onFieldChange case that sets bit 2.
            this.updateLiveDataRegistration(1, codeValue);
            if(codeValue != null) {
               codeText = codeValue.getValue();
            }
         }

         // 84 = 64 | 16 | 4; the password value has bit 4.
         if((dirtyFlags & 84L) != 0L) {
            StringLiveData passwordValue;
            if(viewModel != null) {
               passwordValue = viewModel.getFirstPassWord();
            } else {
               passwordValue = null;
            }

            this.updateLiveDataRegistration(2, passwordValue);
            if(passwordValue != null) {
               passwordText = passwordValue.getValue();
            }
         }

         // 88 = 64 | 16 | 8; the confirm value has bit 8.
         if((dirtyFlags & 88L) != 0L) {
            StringLiveData confirmValue;
            if(viewModel != null) {
               confirmValue = viewModel.getSecondPassword();
            } else {
               confirmValue = null;
            }

            this.updateLiveDataRegistration(3, confirmValue);
            if(confirmValue != null) {
               confirmText = confirmValue.getValue();
            }
         }
      }

      // Example: a phone LiveData change sets only bit 1. 1 & 81 is non-zero, so the phone field
      // is rewritten, while 1 & 82 = 0 leaves the code field untouched.
      if((dirtyFlags & 81L) != 0L) {
         TextViewBindingAdapter.setText(this.phoneEdit, phoneText);
      }

      // Only bit 64 attaches the watchers and the click listener, so they are installed once from
      // the constructor and not again on each value change.
      if((dirtyFlags & 64L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneNumberListener);
         TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.codeListener);
         this.sendCodeButton.setOnClickListener(this.mCallback27);
         TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.passwordListener);
         TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, this.confirmListener);
      }

      if((dirtyFlags & 82L) != 0L) {
         TextViewBindingAdapter.setText(this.codeEdit, codeText);
      }

      if((dirtyFlags & 84L) != 0L) {
         TextViewBindingAdapter.setText(this.passwordEdit, passwordText);
      }

      if((dirtyFlags & 88L) != 0L) {
         TextViewBindingAdapter.setText(this.confirmEdit, confirmText);
      }
   }

   @Override
   public final void onCallbackClick(int sourceId, View view) {
      // The handler is read when the click happens, so a handler set after binding still takes
      // effect. With no handler the click does nothing, and sourceId is not used.
      FindPasswordActivity.SubmitHandler handler = this.mHandler;
      boolean handlerNonNull = handler != null;
      if(handlerNonNull) {
         handler.submit();
      }

   }
}
