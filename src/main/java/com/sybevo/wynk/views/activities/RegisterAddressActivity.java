/*
 * Form for creating or editing an address, with a CEP lookup that fills city, state and street.
 * onCreate reads an optional existing address and an optional address type from intent extras,
 * registers on EventBus and binds the fields in createComponents. alterProfile runs Saripaar
 * validation, and onValidationSucceeded adds length checks before saving through AddressService.
 * The lookup and the save open a loading dialog that their callbacks close through the guarded
 * showLoading and closeLoading helpers, and a LogoutEvent finishes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.AddressAddEvent;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.model.AddressModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AddressService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAddressActivity extends WynkAppCompatActivity implements Validator.ValidationListener{
	private TextView register_address_title;
	private LoadingDialog loadingDialog;

	@NotEmpty (message="Digite um cep válido")
	private EditText txtCep;

	@NotEmpty (message="Digite uma cidade valida")
	private EditText txtCity;

	@NotEmpty (message="Digite um estado válido")
	private EditText txtEstate;

	@NotEmpty (message="Digite uma rua válida")
	private EditText txtStreet;

	@NotEmpty (message="Digite um numero válido")
	private EditText txtNumber;

	@NotEmpty (message="Digite um nome válido")
	private EditText txtName;

	private AddressModel addressModelEdit;
	private AddressService service = new AddressService ( );
	protected Validator validator;

	/**
	 * Type sent with the saved address; it stays "1" unless the ACTION extra carries an id, which
	 * also switches the title to the payment wording.
	 */
	private String addressType = "1";

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.activity_register_address);
		register_address_title = findViewById ( R.id.register_address_title) ;
		loadingDialog = new LoadingDialog (this);

		// MODEL holds an existing address as JSON; when present, the form is prefilled and saving
		// updates that same object.
		addressModelEdit = new Gson ( ).fromJson (getIntent ( ).getStringExtra ("MODEL"), AddressModel.class);
		WynkNavigateModel nav = new Gson ( ).fromJson (getIntent ( ).getStringExtra ("ACTION"), WynkNavigateModel.class);
		if (nav != null && nav.id != null)
		{
			addressType = nav.id;
			register_address_title.setText ("Adicione um endereço para pagamento");
		}

		// The isRegistered check keeps a second register call from being made for this instance;
		// onDestroy undoes the registration.
		if (!EventBus.getDefault ( ).isRegistered (this))
		{
			EventBus.getDefault ( ).register (this);
		}
		createComponents ( );
	}


	@Override
	protected String getName ()
	{
		return "Editar endereço";
	}


	private void createComponents ()
	{
		validator = new Validator (this);
		validator.setValidationListener (this);
		txtNumber = ( findViewById (R.id.txtNumber));
		txtStreet = ( findViewById (R.id.txtStreet));
		txtCity = ( findViewById (R.id.txtCity));
		txtEstate = ( findViewById (R.id.txtEstate));
		txtCep = ( findViewById (R.id.txtCep));
		txtName = ( findViewById (R.id.txtName));

		// Pressing send or done in the CEP field starts the lookup; other editor actions return
		// false so the keyboard handles them as usual.
		txtCep.setOnEditorActionListener (new TextView.OnEditorActionListener ( )
		{
			@Override
			public boolean onEditorAction (TextView v, int actionId, KeyEvent event)
			{
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE)
				{
					RegisterAddressActivity.this.getListAddress (((EditText) v).getText ( ).toString ( ));
					handled = true;
				}
				return handled;
			}
		});
		txtCep.setOnFocusChangeListener (new View.OnFocusChangeListener ( )
		{
			@Override
			public void onFocusChange (View view, boolean hasFocus)
			{
				if (!hasFocus)
				{
					// Focus also leaves the field while the screen closes, so no lookup or loading
					// dialog is started then.
					if (isFinishing())
						return;

					RegisterAddressActivity.this.getListAddress (((EditText) view).getText ( ).toString ( ));
				}
			}
		});
		( findViewById (R.id.boxBack)).setOnClickListener (new View.OnClickListener ( )
		{
			@Override
			public void onClick (View v)
			{
				RegisterAddressActivity.this.backMainActivity (v);
			}
		});
		if (addressModelEdit != null)
		{
			txtName.setText (addressModelEdit.getUserName ( ));
			txtCep.setText (addressModelEdit.getZipcode ( ));
			txtEstate.setText (addressModelEdit.getState ( ));
			txtCity.setText (addressModelEdit.getCity ( ));
			txtStreet.setText (addressModelEdit.getStreet ( ));
			txtNumber.setText (addressModelEdit.getStreetNumber ( ));
		}
	}


	/**
	 * Back goes through backMainActivity, which closes any loading dialog before finishing,
	 * instead of the default handling.
	 */
	public void onBackPressed ()
	{
		backMainActivity (null);
	}


	public void backMainActivity (View view)
	{
		closeLoading ( );
		RegisterAddressActivity.this.finish ( );
	}


	/**
	 * Starts validation; Saripaar reports the outcome to onValidationSucceeded or
	 * onValidationFailed.
	 */
	public void alterProfile (View view)
	{
		validator.validate ( );
	}


	@Override
	public void onValidationSucceeded ()
	{
		// Checks beyond non-empty: a name shorter than 3 characters, or a CEP shorter than 8 such
		// as "1234567", gets an error on that field and nothing is saved.
		if (this.txtName.length ( ) < 3)
		{
			txtName.setError ("Digite um nome válido.");
			closeLoading ( );
		}
		else if (this.txtCep.length ( ) < 8)
		{
			txtCep.setError ("Digite um cep válido.");
			closeLoading ( );
		}
		else
		{
			showLoading ( );
			// When editing, the model from MODEL is updated in place, so fields this form does not
			// set go out unchanged.
			AddressModel card = addressModelEdit == null ? new AddressModel ( ) : addressModelEdit;
			card.setUserName (txtName.getText ( ).toString ( ));
			card.setZipcode (this.txtCep.getText ( ).toString ( ));
			card.setState (this.txtEstate.getText ( ).toString ( ));
			card.setCity (this.txtCity.getText ( ).toString ( ));
			card.setStreet (this.txtStreet.getText ( ).toString ( ));
			card.setStreetNumber (this.txtNumber.getText ( ).toString ( ));
			card.setType (addressType);

			service.saveCard (card, new WynkResponseCallback<WynkResponse<String>> ( )
			{
				@Override
				public void onSucess (WynkResponse<String> responseModel)
				{
					// Only a type other than "1" posts AddressAddEvent; either way the save just
					// closes the loading dialog and the activity stays open.
					if (!"1".equalsIgnoreCase (addressType))
					{
						EventBus.getDefault ( ).post (new AddressAddEvent ( ));
					}

					closeLoading ( );
				}


				@Override
				public void onError (VolleyError error)
				{
					closeLoading ( );
				}


				@Override
				public Context getContext ()
				{
					return RegisterAddressActivity.this;
				}
			});
		}
	}


	@Override
	public void onValidationFailed (List<ValidationError> errors)
	{
		// Each failing field gets its collated message; the cast holds because every annotated
		// field is an EditText.
		for (ValidationError error : errors)
		{
			View view = error.getView ( );
			String message = error.getCollatedErrorMessage (getApplicationContext ( ));

			// Display error messages
			((EditText) view).setError (message);
		}
	}


	/**
	 * Shows loading and asks the service for the address of this CEP; onOkCep or onFailCep closes
	 * the loading dialog again.
	 */
	public void getListAddress (String zipCode)
	{
		showLoading ( );

		service.getByCep (zipCode, onOkCep, onFailCep);
	}

	Response.Listener onOkCep = new Response.Listener ( )
	{
		@Override
		public void onResponse (Object response)
		{
			closeLoading ( );
			AddressModel addr = (AddressModel) response;
			// Only city, state and street come from the lookup; name, number and CEP keep what the
			// user typed.
			if (addr != null)
			{
				RegisterAddressActivity.this.txtCity.setText (addr.getCity ( ));
				RegisterAddressActivity.this.txtEstate.setText (addr.getState ( ));
				RegisterAddressActivity.this.txtStreet.setText (addr.getStreet ( ));
			}
		}
	};

	Response.ErrorListener onFailCep = new Response.ErrorListener ( )
	{
		@Override
		public void onErrorResponse (VolleyError error)
		{
			closeLoading ( );
		}
	};

    /**
     * With sticky = true, a LogoutEvent posted as sticky before this screen registered is
     * delivered on registration, closing the screen right away; ThreadMode.MAIN runs finish on the
     * main thread.
     */
    @Subscribe (threadMode = ThreadMode.MAIN, sticky = true)
	public void onMessageEvent (LogoutEvent event)
	{
		finish ( );
	}


	@Override
	protected void onDestroy ()
	{
		if (EventBus.getDefault ( ).isRegistered (this))
		{
			EventBus.getDefault ( ).unregister (this);
		}
		super.onDestroy ( );
	}


	/**
	 * Skips showing when the activity is finishing or destroyed, so no dialog is attached to a
	 * closing window.
	 */
	private void showLoading ()
	{
		if (!isFinishing ( ) && !isDestroyed ( ) && loadingDialog != null)
		{
			loadingDialog.showLoading ( );
		}
	}


	private void closeLoading ()
	{
		// Closing only while the dialog is showing lets several callbacks call this in a row
		// without side effects.
		if (loadingDialog != null && loadingDialog.isShowLoading ( ))
		{
			loadingDialog.closeLoading ( );
		}
	}
}
