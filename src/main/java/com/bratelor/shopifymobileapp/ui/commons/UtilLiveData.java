/*
 * Groups four MutableLiveData holders: a write-a-review click flag, an Integer fragment value, and
 * lists of HulkAppsQuestions and HulkReviews. Code that shares one instance can post to and
 * observe the same holders. Each field starts as a new MutableLiveData whose value is null until
 * something sets it, and each getter returns that instance itself, not a copy.
 */
package com.bratelor.shopifymobileapp.ui.commons;

import androidx.lifecycle.MutableLiveData;

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestions;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews;

import java.util.ArrayList;

public final class UtilLiveData {
    private MutableLiveData<Boolean> buttonWriteAReviewClick = new MutableLiveData<>();
    private MutableLiveData<Integer> fragment = new MutableLiveData<>();
    private MutableLiveData<ArrayList<HulkAppsQuestions>> hulkQuestion = new MutableLiveData<>();
    private MutableLiveData<ArrayList<HulkReviews>> hulkReview = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getButtonWriteAReviewClick() {
        return this.buttonWriteAReviewClick;
    }

    public final MutableLiveData<Integer> getFragment() {
        return this.fragment;
    }

    public final MutableLiveData<ArrayList<HulkAppsQuestions>> getHulkQuestion() {
        return this.hulkQuestion;
    }

    public final MutableLiveData<ArrayList<HulkReviews>> getHulkReview() {
        return this.hulkReview;
    }

    /**
     * Replacing a holder does not move its observers. Anything observing the previous
     * MutableLiveData keeps watching it and misses values set on the new one. Passing null makes
     * the matching getter return null.
     */
    public final void setButtonWriteAReviewClick(MutableLiveData<Boolean> mutableLiveData) {
        this.buttonWriteAReviewClick = mutableLiveData;
    }

    public final void setFragment(MutableLiveData<Integer> mutableLiveData) {
        this.fragment = mutableLiveData;
    }

    public final void setHulkQuestion(MutableLiveData<ArrayList<HulkAppsQuestions>> mutableLiveData) {
        this.hulkQuestion = mutableLiveData;
    }

    public final void setHulkReview(MutableLiveData<ArrayList<HulkReviews>> mutableLiveData) {
        this.hulkReview = mutableLiveData;
    }
}
