/*
 * Hosts a single RedPacketFragment, created with newInstance(true), inside the container_view
 * layout that getLayoutID inflates. initView adds the fragment only when the container holds none
 * yet, so a recreated activity whose fragment manager restored the old fragment does not get a
 * second copy stacked on it.
 */
package com.velmero.spendmoreprovinces.ui.redpacket;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.main.fragment.RedPacketFragment;

public class RedPacketActivity extends BaseActivity {

	@BindView(R.id.container_view) LinearLayout containerView;

	@Override protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	@Override public void initView(){

		if (getSupportFragmentManager().findFragmentById(R.id.container_view) == null) {
			RedPacketFragment mMainFragment = RedPacketFragment.newInstance(true);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.add(R.id.container_view, mMainFragment);
			// commitNow applies the add at once, so a later findFragmentById on the container
			// already finds this fragment.
			transaction.show(mMainFragment).commitNow();
		}

	}


	@Override public int getLayoutID(){
		return R.layout.activity_red_packet_new;
	}


}
