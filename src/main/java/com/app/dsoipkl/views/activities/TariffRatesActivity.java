/*
 * Builds fixed tariff tables in onCreate and shows them in two recycler views. The first view gets
 * the "Card Room" and "New Koi" sections, and the second gets the "(a) Private Parties" section.
 * Each section is a TarrifData holding a title, a list of TarrifDetails rows with a text and a
 * price, and a third string. Each list of sections is handed to TariffListAdapter with this
 * activity. Nothing is loaded from the network.
 */
package com.app.dsoipkl.views.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dsoipkl.R;
import com.app.dsoipkl.common.BaseActivity;
import com.app.dsoipkl.data.model.TarrifAndRatesModel.TarrifData;
import com.app.dsoipkl.data.model.TarrifAndRatesModel.TarrifDetails;
import app.adapter.TariffListAdapter;

import java.util.ArrayList;

public final class TariffRatesActivity extends BaseActivity {
    /**
     * Each details list backs exactly one section, and the section holds this list object.
     */
    public ArrayList<TarrifDetails> cardRoomDetails = new ArrayList<>();
    public ArrayList<TarrifDetails> newKoiDetails = new ArrayList<>();
    public ArrayList<TarrifDetails> privatePartyDetails = new ArrayList<>();
    /**
     * Sections for the first recycler view, in display order: card room, then new koi.
     */
    public ArrayList<TarrifData> tariffSections = new ArrayList<>();
    public ArrayList<TarrifData> privatePartySections = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tariff_rates);


        // Clearing before filling keeps the section at exactly four rows.
        cardRoomDetails.clear();
        cardRoomDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        cardRoomDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        cardRoomDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        cardRoomDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        // The section receives the list object itself, so it must be filled before the adapter is
        // created.
        tariffSections.add(new TarrifData("Card Room", cardRoomDetails, "koi"));


        newKoiDetails.clear();
        newKoiDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        newKoiDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        newKoiDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        newKoiDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        tariffSections.add(new TarrifData("New Koi", newKoiDetails, "koi"));

        ((RecyclerView) findViewById(R.id.recycler_tarriff)).setAdapter(new TariffListAdapter(tariffSections, TariffRatesActivity.this));


        privatePartyDetails.clear();
        privatePartyDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        privatePartyDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        privatePartyDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        privatePartyDetails.add(new TarrifDetails("This is a Dummy Text ", "₹300"));
        // This section goes into its own list and is shown in a second, separate recycler view.
        privatePartySections.add(new TarrifData("(a) Private Parties", privatePartyDetails, "abc"));
        ((RecyclerView) findViewById(R.id.recycler_tarriff2)).setAdapter(new TariffListAdapter(privatePartySections, TariffRatesActivity.this));


    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is reloaded every time the screen returns to the front.
        updateNotifyCount(findViewById(R.id.countText));
    }
}
