package com.bratelor.shopifymobileapp.ui.thankYou;

import java.util.List;

public final class LimeSpotProductsRunnable implements Runnable {
    public final String message;
    public final List products;
    public final ThankYouActivity activity;
    public final int mode;
    public LimeSpotProductsRunnable(List list, ThankYouActivity thankYouActivity, String str, int i) {
        this.mode = i;
        if (i != 1) {
            this.products = list;
            this.activity = thankYouActivity;
            this.message = str;
        } else {
            this.products = list;
            this.activity = thankYouActivity;
            this.message = str;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ThankYouActivity$getLimeSpotProducts$1.addLimeSpotGroupFromSection(this.products, this.activity, this.message);
                break;
            case 1:
                ThankYouActivity$getLimeSpotProducts$1.addLimeSpotGroup(this.products, this.activity, this.message);
                break;
            default:
                ThankYouActivity$getLimeSpotProducts$1.addLimeSpotGroupForContext(this.products, this.activity, this.message);
                break;
        }
    }
}
