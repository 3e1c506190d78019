/*
 * Shows a two-answer quiz for a campaign and registers the user's answer. onCreate decodes the
 * ACTION extra into a campaign id and requests the quiz, and only the success callback calls
 * createComponents, which binds the answers, colors and button listeners. validateView turns the
 * selected radio button into an answer code in the quiz field, asking for confirmation first when
 * the second answer is picked. registerQuiz then sends that code with the campaign id. A loading
 * dialog covers the send, and the screen finishes when the success dialog is dismissed.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.QuizAnswerModel;
import com.sybevo.wynk.model.QuizCampaignModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.RegisterService;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

public class QuizActivity extends WynkAppCompatActivity
{
	/**
	 * Holds the code of the chosen answer; validateView sets it just before registerQuiz reads it,
	 * while campaign is the id taken from the navigation extra.
	 */
	private String quiz;
	private String campaign;

	private TextView txtTitle, txtOthers;
	private RadioGroup rdQuiz;
	private RadioButton rdTrue, rdfalse;
	private RegisterService registerService;
	private LoadingDialog loadingDialog;
    private RelativeLayout viewRegisterCilent;
	/**
	 * Filled only by the campaign response; createComponents and validateView both read it, so
	 * neither may run before that response arrives.
	 */
	QuizCampaignModel quizModel;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView (R.layout.fragment_register_quiz);
		registerService = new RegisterService ( );
		loadingDialog = new LoadingDialog (this);

		// The ACTION extra is JSON; when it is absent or parses to null, nothing is requested and
		// the layout is never filled from a model.
		WynkNavigateModel nav = new Gson ( ).fromJson (getIntent ( ).getStringExtra ("ACTION"), WynkNavigateModel.class);
		if (nav != null)
		{
			campaign = nav.id;
			QuizAnswerModel qm = new QuizAnswerModel ();
			qm.setCampaign (campaign);

			CampaignsService service = new CampaignsService ( );
			service.getQuizCampaign (qm, new Response.Listener<QuizCampaignModel> ( )
			{
				@Override
				public void onResponse (QuizCampaignModel model)
				{
					quizModel = model;
					createComponents ( );
				}
			}, new Response.ErrorListener ( )
			{
				@Override
				public void onErrorResponse (VolleyError error)
				{
					if (error.networkResponse != null)
					{
						// A 403 or 412 ends here with no dialog; any other status, or an error
						// with no network response at all, falls through to the message below.
						if (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)
						{
							return;
						}
					}

					WynkCustomDialog dialog = new WynkCustomDialog (QuizActivity.this);
					dialog.setTitle ("Login");
					dialog.setMessage ("Ocorreu um erro ao acessar seus dados!");
					dialog.show ( );
				}
			});
		}
	}


	@Override
	public void onResume()
	{
		super.onResume ();
	}


	/**
	 * Colors in the model are hex digits without the leading '#', so "FF0000" becomes "#FF0000"
	 * for Color.parseColor. Answer index 0 goes to rdTrue and index 1 to rdfalse, so the model
	 * needs at least two answers.
	 */
	private void createComponents()
	{
        viewRegisterCilent = findViewById(R.id.viewRegisterCilent);
        viewRegisterCilent.setBackgroundColor(Color.parseColor("#" + quizModel.getColor()));
        rdQuiz = findViewById(R.id.rdQuiz);
        rdTrue = findViewById(R.id.rdTrue);
        txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(quizModel.getTitle());
        txtTitle.setTextColor(Color.parseColor("#" + quizModel.getTextColor()));
		txtOthers = findViewById (R.id.txtOthers);

        rdTrue.setChecked(false);
        rdTrue.setText(quizModel.getAnswers()[0].getText ());
        rdTrue.setTextColor(Color.parseColor("#" + quizModel.getTextColor()));

        rdfalse = findViewById(R.id.rdFalse);
        rdfalse.setChecked(false);
        rdfalse.setText(quizModel.getAnswers()[1].getText ());
        rdfalse.setTextColor(Color.parseColor("#" + quizModel.getTextColor()));
		// The explanatory message comes from the second answer and is shown only while that answer
		// is selected.
		txtOthers.setText(quizModel.getAnswers()[1].getMessage ());
        txtOthers.setTextColor(Color.parseColor("#" + quizModel.getTextColor()));

        // Both listeners set the two checked states by hand so only one button stays checked and
        // the message visibility follows the choice.
        rdfalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdfalse.setChecked(true);
                rdTrue.setChecked(false);

				txtOthers.setVisibility (View.VISIBLE);;
            }
        });



        rdTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdfalse.setChecked(false);
                rdTrue.setChecked(true);
                txtOthers.setVisibility(View.GONE);
            }
        });

		findViewById(R.id.btnValidate).setOnClickListener (new View.OnClickListener ( )
		{
			@Override
			public void onClick (View v)
			{
				validateView (v);
			}
		});
	}


	@Override
	protected String getName ()
	{
		return null;
	}


	/**
	 * Three cases: the second answer asks for confirmation before registering, the first answer
	 * registers at once, and no selection marks rdTrue with an error and shows a dialog.
	 */
	public void validateView(View view)
	{
		if (rdfalse.isChecked())
		{
			quiz = quizModel.getAnswers ()[1].getCod ();

			WynkCustomDialog dialog = new WynkCustomDialog (QuizActivity.this)
			{
				// Overridden so the negative button puts the selection back on the first answer
				// and hides the message instead of leaving the second one picked.
				@Override
				public Boolean showNegativeButton ()
				{
					rdTrue.setChecked (true);
					rdfalse.setChecked (false);

					txtOthers.setVisibility (View.GONE);;

					return true;
				}


				@Override
				public View.OnClickListener callBackPositiveButton ()
				{
					return new View.OnClickListener ( )
					{
						@Override
						public void onClick (View view)
						{
							// registerQuiz calls showLoading again itself before sending.
							loadingDialog.showLoading ( );
							QuizActivity.this.registerQuiz ( );
							dismiss ( );
						}
					};
				}
			};
			dialog.setTitle ("Atenção");
			dialog.setMessage ("Tem certeza? Com esta resposta você não participa do sorteio.");
			dialog.show ( );
		}
		else if (rdTrue.isChecked())
		{
			quiz = quizModel.getAnswers ()[0].getCod ();
			registerQuiz ( );
		}
		else
		{
			rdTrue.setError ("Campo obrigatório!");
			rdTrue.requestFocus ( );

			WynkCustomDialog dialog = new WynkCustomDialog (QuizActivity.this);
			dialog.setMessage ("Verifique os campos obrigatórios!");
			dialog.setTitle ("Atenção");
			dialog.show ( );
		}
	}

	/**
	 * Sends the chosen answer code with the campaign. On success the activity finishes once its
	 * dialog is closed.
	 */
	private void registerQuiz()
	{
		// Only desc (the chosen answer code) and campaign are set on the request model.
		QuizAnswerModel qm = new QuizAnswerModel ();
		qm.setDesc (quiz);
		qm.setCampaign (campaign);
		loadingDialog.showLoading();
		registerService.registerQuiz(qm, new Response.Listener<QuizAnswerModel>()
		{
			@Override
			public void onResponse(QuizAnswerModel quizModel)
			{
				closeLoading ( );
				WynkCustomDialog editcustomDialog = new WynkCustomDialog (QuizActivity.this);
				editcustomDialog.setTitle ("Sucesso");
				editcustomDialog.setMessage ("Cadastro realizado com sucesso!");
				// Finishing is tied to dismissal so the user sees the success message before the
				// screen closes.
				editcustomDialog.setOnDismissListener (new DialogInterface.OnDismissListener ( )
				{
					@Override
					public void onDismiss (DialogInterface dialog)
					{
						QuizActivity.this.finish ( );
					}
				});
				editcustomDialog.show ( );
			}
		}, new Response.ErrorListener ( )
		{
			@Override
			public void onErrorResponse (VolleyError error)
			{
				loadingDialog.closeLoading ( );
				WynkCustomDialog customDialog = new WynkCustomDialog (QuizActivity.this);
				customDialog.setTitle ("Erro");
				customDialog.setMessage ("Ocorreu um erro ao acessar seus dados!");
				customDialog.show ( );
			}
		});
	}

	private void closeLoading()
	{
		if (loadingDialog != null)
		{
			loadingDialog.closeLoading ( );
		}
	}


	/**
	 * Returns false when there is no active network, and true when one is connected or still
	 * connecting.
	 */
	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo ( );
		return (netInfo != null && netInfo.isConnectedOrConnecting ( ));
	}
}
