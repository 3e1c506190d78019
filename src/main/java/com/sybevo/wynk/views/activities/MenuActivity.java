/*
 * Builds the side menu screen. onCreate looks up each menu row, attaches a click listener that
 * opens another screen, and shows or hides rows from an intent extra, stored preferences and the
 * logged-in user's roles. It then fills the counter bullets from cached badge counts. The account
 * and capture rows first check the anonymous flag and send anonymous users to CPF login. Capture
 * starts a zxing scan and, alongside it, fetches a tour; the scan result returns through
 * onActivityResult, which reposts it on the EventBus. The exit row asks for confirmation, then
 * posts a LogoutEvent and closes the menu.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.eventbus.ScanResultEvent;
import com.sybevo.wynk.model.BadgeModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.fragments.ExchangeSelectFragment;
import com.sybevo.wynk.views.fragments.PromotionFragment;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class MenuActivity extends AppCompatActivity {
	// loading
	private LoadingDialog loading;

	// others user
	private View btnClose;

	// itens
	private View capture, transfer, payment, statement, settings, account, account_item, about, help, numbers;
	/**
	 * Row views are looked up once in onCreate and keep their listener and visibility for the life
	 * of this screen; the rows read by createBullets must be assigned before it runs.
	 */
	private View end, nav_permission;
	private View notifications, vouchers, myPayment;
	private View nps, scratch;
	private View premium, indicateFriend;
	private View coupon, discount, journey, gift;
	private View campaign;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);

		// The loading dialog is created here with this activity as its context.
		this.loading = new LoadingDialog(this);

		// others user
		btnClose = findViewById(R.id.btnClose);

		// menu itens
		account = findViewById(R.id.nav_account);
		account.setOnClickListener(accountClickListener);
		account_item = findViewById(R.id.nav_account_item);
		account_item.setOnClickListener(accountClickListener);

		capture = findViewById(R.id.nav_capture);
		capture.setOnClickListener(captureClickListener);

		// The transfer row is looked up, wired and made visible only when the caller passes
		// transfer_enabled as true. Otherwise the transfer field stays null and the row keeps its
		// layout visibility.
		if (getIntent().getBooleanExtra("transfer_enabled", false)) {
			transfer = findViewById(R.id.nav_transfer);
			transfer.setOnClickListener(transferClickListener);
			transfer.setVisibility(View.VISIBLE);
		}

		payment = findViewById(R.id.nav_payment);
		payment.setOnClickListener(paymentClickListener);

		statement = findViewById(R.id.nav_statement);
		statement.setOnClickListener(statementClickListener);
		// The statement row is hidden unless the stored preference enables statement points.
		if (!SharedPreferencesUtil.isEnableStamentPoints()) {
			statement.setVisibility(View.GONE);
		}
		settings = findViewById(R.id.nav_settings);
		settings.setOnClickListener(settingsClickListener);
		// Settings starts hidden on every open. This must come before createUserComponents, which
		// only ever makes it visible, or an admin would lose the row again.
		settings.setVisibility(View.GONE);

		nav_permission = findViewById(R.id.nav_permission);
		nav_permission.setOnClickListener(permissionClickListener);

		about = findViewById(R.id.nav_about);
		about.setOnClickListener(aboutClickListener);

		help = findViewById(R.id.nav_help);
		help.setOnClickListener(helpClickListener);

		numbers = findViewById(R.id.nav_numbers);
		numbers.setOnClickListener(numbersClickListener);

		notifications = findViewById(R.id.nav_notifications);
		notifications.setOnClickListener(notificationsClickListener);

		nps = findViewById(R.id.nav_nps);
		nps.setOnClickListener(npsClickListener);
		// The nps, premium and indicate-friend rows are hidden unconditionally here, but their
		// listeners stay attached.
		nps.setVisibility(View.GONE);

		scratch = findViewById(R.id.nav_scratch);
		scratch.setOnClickListener(scratchClickListener);

		vouchers = findViewById(R.id.nav_vouchers);
		vouchers.setOnClickListener(vouchersClickListener);

		myPayment = findViewById(R.id.nav_my_payment);
		myPayment.setOnClickListener(myPaymentClickListener);

		premium = findViewById(R.id.nav_premium);
		premium.setOnClickListener(premiumClickListener);
		premium.setVisibility(View.GONE);

		indicateFriend = findViewById(R.id.nav_indicate_friend);
		indicateFriend.setOnClickListener(indicateFriendClickListener);
		indicateFriend.setVisibility(View.GONE);

		coupon = findViewById(R.id.nav_coupon);
		coupon.setOnClickListener(couponClickListener);

		discount = findViewById(R.id.nav_discount);
		discount.setOnClickListener(discountClickListener);

		journey = findViewById(R.id.nav_journey);
		journey.setOnClickListener(journeyClickListener);

		gift = findViewById(R.id.nav_gift_cards);
		gift.setOnClickListener(giftClickListener);

		end = findViewById(R.id.nav_end);
		end.setOnClickListener(endClickListener);

		campaign = findViewById(R.id.nav_campaign);
		campaign.setOnClickListener(campaignClickListener);

		// createBullets reads the txtBullet child of notifications, scratch, nps, coupon,
		// vouchers, premium, journey, gift and myPayment, so it must run after all of them are
		// assigned above.
		this.createBullets();

		TextView txtNameUserMenu = findViewById(R.id.txtNameUserMenu);

		// With no stored user the name label is set to an empty string instead of calling getName
		// on null.
		txtNameUserMenu.setText(SharedPreferencesUtil.getUser() != null ? SharedPreferencesUtil.getUser().getName() : "");
		this.createUserComponents(SharedPreferencesUtil.getUser());

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		findViewById(R.id.closeExt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	/**
	 * Exibe os componentes da tela referente ao usuário logado.
	 *
	 * @param user Usuário logado.
	 */
	private void createUserComponents(UserModel user) {

		// Settings is shown only for a stored user whose roles array contains exactly "ADMIN_APP";
		// the match is case-sensitive. A null user leaves the row hidden.
		if (user != null) {
			boolean isAdmin = Arrays.asList(user.getRoles()).contains("ADMIN_APP");
			if (isAdmin) {
				settings.setVisibility(View.VISIBLE);
			}
		}
	}

	private View.OnClickListener accountClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// Anonymous users go straight to CPF login without a server call. Everyone else gets a
			// fresh session fetched from the server, so the profile screen never opens from cached
			// data.
			if (SharedPreferencesUtil.isAnonymous()) {
				// anonymous
				Intent intent = new Intent(MenuActivity.this, LoginCpfActivity.class);
				MenuActivity.this.startActivity(intent);
			} else {
				LoginService serviceLogin = new LoginService();
				serviceLogin.getUserSession(new Response.Listener<UserModel>() {
					@Override
					public void onResponse(UserModel response) {
						Bundle bundle = new Bundle();
						// The UserModel is wrapped in a Bundle, and that Bundle is stored in the
						// intent under the same USER_SERIALIZE key. The profile screen therefore
						// has to read the Bundle first and then the serializable inside it.
						bundle.putSerializable(WynkConstants.USER_SERIALIZE, response);

						Intent intent = new Intent(MenuActivity.this, ProfileActivity.class);
						intent.putExtra(WynkConstants.USER_SERIALIZE, bundle);

						MenuActivity.this.startActivity(intent);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// When the session fetch fails, the user sees only an error dialog, and
						// the profile screen is not opened.
						WynkCustomDialog dialog = new WynkCustomDialog(MenuActivity.this);

						dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
						dialog.show();
					}
				});
			}
		}
	};

	private View.OnClickListener captureClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// An anonymous user gets a yes/no dialog. "Sim" opens CPF login, and "Não" has an
			// empty handler, so the dialog simply closes without scanning.
			if (SharedPreferencesUtil.isAnonymous()) {
				// anonymous
				AlertDialog builder = new AlertDialog.Builder(MenuActivity.this)
						.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								Intent intent = new Intent(MenuActivity.this, LoginCpfActivity.class);
								MenuActivity.this.startActivity(intent);
							}
						})
						.setNegativeButton("Não", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
							}
						})
						.create();
				builder.setTitle("Atenção");
				builder.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
				builder.show();
			} else {
				// capture
				IntentIntegrator zXingScanner = new IntentIntegrator(MenuActivity.this);
				WynkCaptureUtil.configScan(zXingScanner);
				zXingScanner.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);

				// Right after launching the scan, the tour for group "1" is requested.
				// TourActivity starts only when the response has a non-blank identification and
				// the stored preference says that tour should still be shown.
				TourService tourService = new TourService();
				tourService.getByGroup("1", null, new Response.Listener<TourModel>() {
					@Override
					public void onResponse(TourModel response) {

						if (response != null && StringUtils.isNotBlank(response.getIdentification())) {
							if (SharedPreferencesUtil.isShowTour(response.getIdentification())) {

								Intent intent = new Intent(MenuActivity.this, TourActivity.class);
								// TourModel travels as a Gson JSON string extra, with its
								// identification also passed separately.
								intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
								intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
								MenuActivity.this.startActivity(intent);
							}
						}
					}
				}, new Response.ErrorListener() {
					// Errors from the tour request are ignored, so the scan goes on with no tour
					// and no message.
					@Override
					public void onErrorResponse(VolleyError error) {
						//TODO verificar a amplitude dos erros
					}
				});
			}
		}
	};

	/**
	 * This listener is attached only when the transfer row was enabled in onCreate.
	 */
	private View.OnClickListener transferClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent navIntent = new Intent(MenuActivity.this, ExchangeTransferActivity.class);

			MenuActivity.this.startActivity(navIntent);
		}
	};

	/**
	 * This and each following listener up to gift starts one target activity with no extras.
	 */
	private View.OnClickListener paymentClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, PaymentActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener statementClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, ExtractActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener settingsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent settingIntent = new Intent(MenuActivity.this, EnvironmentActivity.class);
			MenuActivity.this.startActivity(settingIntent);
		}
	};

	private View.OnClickListener permissionClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent settingIntent = new Intent(MenuActivity.this, PermissionActivity.class);
			MenuActivity.this.startActivity(settingIntent);
		}
	};

	private View.OnClickListener aboutClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, AboutActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener helpClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, HelpFeedBackActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener numbersClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, LuckyNumbersActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener notificationsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, NotificationActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener npsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, NpsListActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener scratchClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, ScratchListActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener vouchersClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, VouchersActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener myPaymentClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, AccreditedPaymentListSolicitedActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener premiumClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent settingIntent = new Intent(MenuActivity.this, InstantPremiumActivity.class);
			MenuActivity.this.startActivity(settingIntent);
		}
	};

	private View.OnClickListener indicateFriendClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, IndicateFriendActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener couponClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent learnIntent = new Intent(MenuActivity.this, CouponListActivity.class);
			MenuActivity.this.startActivity(learnIntent);
		}
	};

	private View.OnClickListener discountClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent couponIntent = new Intent(MenuActivity.this, DealDiscountAvailableActivity.class);
			MenuActivity.this.startActivity(couponIntent);
		}
	};

	private View.OnClickListener journeyClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent couponIntent = new Intent(MenuActivity.this, NewJourneyActivity.class);
			MenuActivity.this.startActivity(couponIntent);
		}
	};

	private View.OnClickListener giftClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent couponIntent = new Intent(MenuActivity.this, GiftCardsListActivity.class);
			MenuActivity.this.startActivity(couponIntent);
		}
	};

	private View.OnClickListener campaignClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The generic container screen receives a top-bar title and the PromotionFragment
			// class name as extras, and builds the campaign content from that name.
			Intent navIntent = new Intent(MenuActivity.this, DynamicFragmentContainerActivity.class);
			navIntent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Campanhas");
			navIntent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, PromotionFragment.class.getName());

			MenuActivity.this.startActivity(navIntent);
		}
	};

	private View.OnClickListener salesClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent navIntent = new Intent(MenuActivity.this, DynamicFragmentContainerActivity.class);
			navIntent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_TOPBAR_TITLE, "Compras");
			navIntent.putExtra(DynamicFragmentContainerActivity.INTENT_EXTRA_FRAGMENT_NAME, ExchangeSelectFragment.class.getName());
			navIntent.putExtra("ACTION", getIntent().getStringExtra("ACTION"));
			navIntent.putExtra("isSale", true);

			MenuActivity.this.startActivity(navIntent);
		}
	};

	private View.OnClickListener endClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// "Sim" calls logout, and "Não" has an empty handler that only dismisses the dialog,
			// leaving the menu open.
			AlertDialog builder = new AlertDialog.Builder(MenuActivity.this)
					.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							logout();
						}
					})
					.setNegativeButton("Não", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
						}
					})
					.create();
			builder.setTitle("Atenção");
			builder.setMessage("Você tem certeza que deseja sair do app?");
			builder.show();
		}
	};

	/**
	 * The LogoutEvent is posted before this activity unregisters, so subscribers elsewhere receive
	 * it while the menu still exists. The menu then finishes.
	 */
	public void logout() {

		EventBus.getDefault().post(new LogoutEvent());
		unRegister();
		finish();
	}

	private void unRegister() {
		// The isRegistered check means unregister runs only when this activity is currently an
		// EventBus subscriber.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * All nine bullets are hidden first, so with no cached BadgeModel none is shown. For each
	 * count the label gets the number and becomes visible only when it is above zero. For example,
	 * scratchs 3 shows "3", while scratchs 0 sets "0" but leaves the bullet hidden. The premium
	 * bullet gets no text and is shown when getCustomerVoucher is above zero.
	 */
	private void createBullets() {
		try {
			TextView txtBulletNotifications = notifications.findViewById(R.id.txtBullet);
			txtBulletNotifications.setVisibility(View.GONE);
			TextView txtBulletScratch = scratch.findViewById(R.id.txtBullet);
			txtBulletScratch.setVisibility(View.GONE);
			TextView txtBulletNps = nps.findViewById(R.id.txtBullet);
			txtBulletNps.setVisibility(View.GONE);
			TextView txtBulletCoupon = coupon.findViewById(R.id.txtBullet);
			txtBulletCoupon.setVisibility(View.GONE);
			TextView txtBulletVouchers = vouchers.findViewById(R.id.txtBullet);
			txtBulletVouchers.setVisibility(View.GONE);
			TextView txtBulletPremium = premium.findViewById(R.id.txtBullet);
			txtBulletPremium.setVisibility(View.GONE);
			TextView txtBulletJourney = journey.findViewById(R.id.txtBullet);
			txtBulletJourney.setVisibility(View.GONE);
			TextView txtBulletGift = gift.findViewById(R.id.txtBullet);
			txtBulletGift.setVisibility(View.GONE);
			TextView txtBulletMyPayment = myPayment.findViewById(R.id.txtBullet);
			txtBulletMyPayment.setVisibility(View.GONE);

			BadgeModel badge = SharedPreferencesUtil.getBadges();

			if (badge != null) {
				txtBulletScratch.setText(badge.getScratchs().toString());
				if (badge.getScratchs() > 0)
					txtBulletScratch.setVisibility(View.VISIBLE);

				txtBulletCoupon.setText(badge.getCoupons().toString());
				if (badge.getCoupons() > 0)
					txtBulletCoupon.setVisibility(View.VISIBLE);

				txtBulletMyPayment.setText(badge.getPayments().toString());
				if (badge.getPayments() > 0){
					txtBulletMyPayment.setText(badge.getPayments().toString());
					txtBulletMyPayment.setVisibility(View.VISIBLE);
				}

				txtBulletVouchers.setText(badge.getVouchers().toString());
				if (badge.getVouchers() > 0)
					txtBulletVouchers.setVisibility(View.VISIBLE);

				txtBulletNotifications.setText(badge.getNotifications().toString());
				if (badge.getNotifications() > 0)
					txtBulletNotifications.setVisibility(View.VISIBLE);

				txtBulletNps.setText(badge.getNps().toString());
				if (badge.getNps() > 0)
					txtBulletNps.setVisibility(View.VISIBLE);

				if (badge.getCustomerVoucher() > 0)
					txtBulletPremium.setVisibility(View.VISIBLE);

				// Journey and gift counts are checked for null before comparing, and their text is
				// set only when the bullet will be shown.
				if (badge.getJourneyDiscounts() != null && badge.getJourneyDiscounts() > 0) {
					txtBulletJourney.setText(badge.getJourneyDiscounts().toString());
					System.out.println("--------------------------------- NAV JOURNEY: " + badge.getJourneyDiscounts().toString());
					txtBulletJourney.setVisibility(View.VISIBLE);
				}

				if (badge.getGiftCards() != null && badge.getGiftCards() > 0) {
					txtBulletGift.setText(badge.getGiftCards().toString());
					txtBulletGift.setVisibility(View.VISIBLE);
				}

				if (badge.getCustomerVoucher() != null && badge.getCustomerVoucher() > 0)
					txtBulletPremium.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intentResult) {
		// Every activity result is reposted as a ScanResultEvent regardless of requestCode, tagged
		// with the easy-credit invoice origin and a null final argument. Subscribers must filter
		// by requestCode themselves, and the post happens before the superclass handles the
		// result.
		EventBus.getDefault().post(new ScanResultEvent(requestCode, resultCode, intentResult, WynkConstants.INVOICE_ORIGIN_EASY_CREDIT, null));

		super.onActivityResult(requestCode, resultCode, intentResult);
	}
}
