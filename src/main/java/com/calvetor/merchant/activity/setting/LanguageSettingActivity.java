/*
 * Lets the user pick the app language from a list and applies it by storing the chosen code in the
 * "languageSetting" preferences, updating the resource locale and restarting the app from the
 * splash screen. onCreate fills the list from the languages string array and highlights the entry
 * whose code matches the saved one. The title bar's right button applies selectedIndex, which the
 * item click listener, given this activity, can change.
 */
package com.calvetor.merchant.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.SplashActivity;
import com.calvetor.merchant.adapters.LanguageSettingAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.LanguageUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingActivity extends BaseActivity{
	private List<String> languageList=new ArrayList<>();
	private String[] languageNames;
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.listView)
	ListView listView;
	LanguageSettingAdapter adapter;
	int selectedIndex=0;
	/**
	 * Codes are matched by index with the entries of R.array.languages, so the two must stay in
	 * the same order.
	 */
	private String[] languageCodes={"","zh","en"};
	private AdapterView.OnItemClickListener itemClickListener = new LanguageItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language_setting);
		ButterKnife.bind(this);
		setupTitleBar();
		setupList();
		selectCurrentLanguage();
	}

	private void setupTitleBar(){
		titleBar.setOnBackListener(this);
		titleBar.setBtnListener(this);
	}

	private void setupList() {
		languageNames=mContext.getResources().getStringArray(R.array.languages);

		adapter = new LanguageSettingAdapter(mContext);
		listView.setAdapter(adapter);

		if (languageNames!=null&&languageNames.length>0){
			for (String language :languageNames){
				languageList.add(language);
			}
		}

		adapter.setData(languageList);
		listView.setOnItemClickListener(itemClickListener);
	}

	/**
	 * Compares case-insensitively. If no code matches, selectedIndex keeps its initial 0 and the
	 * adapter's selection is left as it was.
	 */
	private void selectCurrentLanguage(){
		String language=getSavedLanguage();
		for (int i=0;i<languageNames.length;i++){
			if(language.equalsIgnoreCase(languageCodes[i])){
				selectedIndex=i;
				adapter.setSelectedPosition(i);
			}
		}
	}
	private String getSavedLanguage(){
		SharedPreferences sp=MerchantApplication.getInstance().getSharedPreferences("languageSetting", Context.MODE_PRIVATE);
		return sp.getString("language","");
	}

	private void saveLanguage(String language){
		SharedPreferences sp=MerchantApplication.getInstance().getSharedPreferences("languageSetting", Context.MODE_PRIVATE);
		// commit writes synchronously, so the value is stored before restartApp kills the process.
		sp.edit().putString("language",language).commit();
	}

	public void restartApp() {
		try {
			MerchantApplication.getInstance().cancelAll("getBalance");
			MerchantApplication.getInstance().finishAllActivities();

			startActivity(new Intent(this, SplashActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

			// SplashActivity was started in a new task before this kill, so the app comes back up
			// in a fresh process under the new locale.
			Process.killProcess(Process.myPid());
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRightBtnClick(TitleBar titleBar) {
		saveLanguage(languageCodes[selectedIndex]);
		LanguageUtil.updateLocale(getResources(), languageCodes[selectedIndex]);
		restartApp();
	}

	@Override
	public void onBack(TitleBar titleBar) {
		finish();
	}
}
