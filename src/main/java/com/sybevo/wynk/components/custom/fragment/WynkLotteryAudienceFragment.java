/*
 * Fragment base that records its lifecycle into CampaignLotteryAudienceService: on resume, pause,
 * stop and destroy it adds a LotteryAudienceModel pairing that event's code with the subclass's
 * screen code, filed under the subclass's campaign hash.
 */
package com.sybevo.wynk.components.custom.fragment;

import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.LotteryAudienceModel;
import com.sybevo.wynk.services.api.CampaignLotteryAudienceService;

public abstract class WynkLotteryAudienceFragment extends WynkFragment {

    /**
     * One service instance per fragment, created with the fragment and used for all four lifecycle
     * events.
     */
    private final CampaignLotteryAudienceService service = new CampaignLotteryAudienceService();

    @Override
    public void onResume() {
        // The event is added before the superclass callback runs.
        service.add(getCampaignHash(), new LotteryAudienceModel(EventCodeEnum.RESUME.getEvent(), getScreen().toInt()));
        super.onResume();
    }

    @Override
    public void onPause() {
        service.add(getCampaignHash(), new LotteryAudienceModel(EventCodeEnum.PAUSE.getEvent(), getScreen().toInt()));
        super.onPause();
    }

    @Override
    public void onStop() {
        service.add(getCampaignHash(), new LotteryAudienceModel(EventCodeEnum.STOP.getEvent(), getScreen().toInt()));
        super.onStop();
    }

    @Override
    public void onDestroy() {
        service.add(getCampaignHash(), new LotteryAudienceModel(EventCodeEnum.DESTROY.getEvent(), getScreen().toInt()));
        super.onDestroy();
    }

    protected abstract String getCampaignHash();

    protected abstract WynkBannerCode getScreen();

}
