/*
 * Shows the tracking page for one order: its progress timeline, carrier and tracking fields,
 * package images, shipping events and an optional map pin. onCreate first reads the order id from
 * the intent and finds the map fragment, then setToolbar shows a serialized OrderDetail passed in
 * the intent or asks the Koin view model to fetch the order. Fetched data and errors come back
 * through the LiveData observers set in setObserve, which route to setOrderData or handleAPIError.
 * setOrderData builds the rest of the page through setDataList, which fills the shared timeline
 * list and the latLng that onMapReady later reads.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker;

import android.graphics.Color;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ArchComponentExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.Utils;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderTrackerBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkappsData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.IntegrationApp;
import com.bratelor.shopifymobileapp.repository.models.responseModel.LocationModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderTrackerLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderTrackerModelKt;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderTrackerTranslations;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderUi;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SalesAndConversion;
import com.bratelor.shopifymobileapp.repository.models.responseModel.TimeLineModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.TrackerModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.TrackingDetail;
import com.bratelor.shopifymobileapp.repository.service.RestClient;
import com.bratelor.shopifymobileapp.repository.service.RestInterface;
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper;
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper;
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.AdapterOrderImage;
import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.AdapterOrderStatus;
import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.AdapterOrderTracker;

import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.LazyKt;

import kotlin.Lazy;

import org.koin.androidx.viewmodel.ext.android.ActivityStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

/**
 * Implements OnMapReadyCallback so that setDataList can pass this activity to getMapAsync and
 * receive the map in onMapReady.
 */
public final class OrderTrackerActivity extends BaseActivity implements OnMapReadyCallback {

  private AdapterOrderStatus orderStatusAdapter;
  /**
   * Language strings taken from BaseApplication when the activity is constructed; used only for
   * the internal server error message.
   */
  private AppLanguage mLanguage;
  private RestInterface service;
  /**
   * Written by setDataList from the first fulfillment's location and read by onMapReady to place
   * the marker and camera.
   */
  private LatLng latLng;
  private ActivityOrderTrackerBinding binding;
  /**
   * Stays empty when the intent carries no "orderId" extra, and is then passed as is to the order
   * request.
   */
  private String orderId = "";
  /**
   * Snapshot of the app's OrderUi taken in the constructor; it drives the colours, layout and
   * which optional sections appear.
   */
  private OrderUi orderUi;

  /**
   * The one timeline list handed to AdapterOrderStatus; setDataList clears and refills it on each
   * call instead of replacing it.
   */
  private final ArrayList<TimeLineModel> mDataList;
  private SupportMapFragment mapFragment;
  /**
   * The state view model is created lazily through Koin on the first getOrderTrackerViewModel
   * call, which setToolbar or setObserve makes during onCreate.
   */
  private final Lazy orderTrackerViewModelDelegate = LazyKt.lazy(() -> ActivityStateVMKt
      .getStateViewModel(this, null, ScopeExtKt.emptyState(), Reflection.getOrCreateKotlinClass(OrderTrackerViewModel.class), null));

  @SuppressLint("SetTextI18n")
  private final void setDataList(final OrderModel mOrderDetail) {
    // These six views were hidden in getIntentData. They are hidden again whenever order data
    // arrives, and shown below only when their values are known.
    ViewExtKt.beGone(binding.txtTrackId);
    ViewExtKt.beGone(binding.txtTrack);
    ViewExtKt.beGone(binding.txtCarrierName);
    ViewExtKt.beGone(binding.txtCarrier);
    ViewExtKt.beGone(binding.txtLocationName);
    ViewExtKt.beGone(binding.txtLocation);
    BaseApplication.Companion companion = BaseApplication.Companion;
    OrderUi appOrderUi = companion.getOrderUi();
    // Each label falls back to an English default when any link in OrderUi, translations or result
    // page is null. These labels read BaseApplication's OrderUi again rather than the orderUi
    // field.
    String label = "Tracking ID";
    if (appOrderUi != null) {
      OrderTrackerTranslations translations = appOrderUi.getTranslations();
      if (translations != null) {
        OrderTrackerLanguage resultPage = translations.getResultPage();
        if (resultPage != null) {
          String trackingId = resultPage.getTrackingId();
          if (trackingId != null) {
            label = trackingId;
          }
        }
      }
    }

    binding.txtTrack.setText(label + ":");
    appOrderUi = companion.getOrderUi();
    label = "Carrier";
    if (appOrderUi != null) {
      OrderTrackerTranslations translations = appOrderUi.getTranslations();
      if (translations != null) {
        OrderTrackerLanguage resultPage = translations.getResultPage();
        if (resultPage != null) {
          String carrier = resultPage.getCarrier();
          if (carrier != null) {
            label = carrier;
          }
        }
      }
    }

    binding.txtCarrier.setText(label + ":");
    appOrderUi = companion.getOrderUi();
    label = "Location";
    if (appOrderUi != null) {
      OrderTrackerTranslations translations = appOrderUi.getTranslations();
      if (translations != null) {
        OrderTrackerLanguage resultPage = translations.getResultPage();
        if (resultPage != null) {
          String location = resultPage.getLocation();
          if (location != null) {
            label = location;
          }
        }
      }
    }

    binding.txtLocation.setText(label + ":");
    appOrderUi = companion.getOrderUi();
    label = "Package Contents";
    if (appOrderUi != null) {
      OrderTrackerTranslations translations = appOrderUi.getTranslations();
      if (translations != null) {
        OrderTrackerLanguage resultPage = translations.getResultPage();
        if (resultPage != null) {
          String packageContents = resultPage.getPackageContents();
          if (packageContents != null) {
            label = packageContents;
          }
        }
      }
    }

    binding.txtPackageContent.setText(label + ":");
    appOrderUi = companion.getOrderUi();
    label = "Shipping Information";
    if (appOrderUi != null) {
      OrderTrackerTranslations translations = appOrderUi.getTranslations();
      if (translations != null) {
        OrderTrackerLanguage resultPage = translations.getResultPage();
        if (resultPage != null) {
          String shippingInformation = resultPage.getShippingInformation();
          if (shippingInformation != null) {
            label = shippingInformation;
          }
        }
      }
    }

    binding.txtShippingInfo.setText(label + ":");
    mDataList.clear();
    // The steps always come from OrderTrackerModelKt.getTimeLineModel(); the order only decides
    // their colours, dates and status.
    mDataList.addAll(OrderTrackerModelKt.getTimeLineModel());
    String progressColor = "#2F9F00";
    if (orderUi != null) {
      if (orderUi.getProgressBarColor() != null) {
        progressColor = orderUi.getProgressBarColor();
      }
    }

    // The '#' is stripped so that inactive steps can use "#75" plus the six hex digits, the
    // eight-digit #AARRGGBB form Android parses, with the same hue. For example, "#2F9F00" becomes
    // "2F9F00", giving "#2F9F00" for full segments and "#752F9F00" for faded ones.
    String hexCode = StringsKt.replace(progressColor, "#", "", false);
    // A step stays active until the fulfillment status matches it. Steps A, B, C with a status
    // that matches B leave A and B active, fade B's end line and mark C with faded lines and the
    // "OrderStatus.ACTIVE" status. If the status is null, every step stays active.
    boolean isActive = true;
    Iterator<TimeLineModel> iterator = mDataList.iterator();

    while (iterator.hasNext()) {
      TimeLineModel timeLineModel = iterator.next();
      timeLineModel.setStartLineColor(isActive ? "#" + hexCode : "#75" + hexCode);
      timeLineModel.setEndLineColor(isActive ? "#" + hexCode : "#75" + hexCode);
      timeLineModel.setDotColor("#" + hexCode);
      timeLineModel.setStatus(isActive ? "" : "OrderStatus.ACTIVE");
      if (mOrderDetail.getFulfillments() != null && !mOrderDetail.getFulfillments().isEmpty()) {
        String date = "";
        // Only active steps get the first fulfillment's update time as their date, so later steps
        // show an empty date.
        if (isActive) {
          date = mOrderDetail.getFulfillments().get(0).getShopifyUpdatedAt();
          if (date == null) {
            date = "";
          }
        }

        timeLineModel.setDate(date);
        String hulkappsStatus = mOrderDetail.getFulfillments().get(0).getHulkappsStatus();
        // Steps stay active until the one matching the fulfillment status is reached
        if (hulkappsStatus == null || !StringsKt.contains(timeLineModel.getMatchStatus(), hulkappsStatus, true)) {
          continue;
        }
        timeLineModel.setEndLineColor("#75" + hexCode);
      } else {
        mDataList.get(0).setDate(mOrderDetail.getCreatedAt());
        timeLineModel.setEndLineColor("#75" + hexCode);
        timeLineModel.setStartLineColor("#75" + hexCode);
        timeLineModel.setStatus("OrderStatus.ACTIVE");
        mDataList.get(0).setStatus("");
      }

      // Reached only after a match or in the no-fulfillment branch; a non-matching step skips this
      // line through the continue above.
      isActive = false;
    }

    if (mOrderDetail.getFulfillments() != null && !mOrderDetail.getFulfillments().isEmpty()) {
      // The map is shown only when the OrderUi enables it and the first fulfillment has a
      // location.
      if (orderUi != null && orderUi.getDisplayMap() && mOrderDetail.getFulfillments()
          .get(0).getLocation() != null) {
        ViewExtKt.beVisible(binding.flLocation);
        final SupportMapFragment supportMapFragment = mapFragment;
        if (supportMapFragment != null) {
          // Asynchronous map loading, notifying this activity once the map is ready
          supportMapFragment.getMapAsync(this);
        }

        LocationModel location = mOrderDetail.getFulfillments().get(0).getLocation();
        Double lat = location != null ? location.getLat() : null;
        LocationModel location1 = mOrderDetail.getFulfillments().get(0).getLocation();
        Double lng = location1 != null ? location1.getLng() : null;
        // A missing latitude or longitude falls back to 0.0 rather than hiding the map.
        latLng = new LatLng(lat != null ? lat : 0.0D, lng != null ? lng : 0.0D);
      }

      // Tracking, carrier and location rows stay hidden unless their value is non-null and
      // non-empty; the label and value views are shown as a pair.
      if (mOrderDetail.getFulfillments().get(0).getTrackingNumber() != null) {
        CharSequence trackingNumber = mOrderDetail.getFulfillments().get(0).getTrackingNumber();
        if (trackingNumber.length() > 0) {
          ViewExtKt.beVisible(binding.txtTrackId);
          ViewExtKt.beVisible(binding.txtTrack);
          binding.txtTrackId.setText(mOrderDetail.getFulfillments().get(0).getTrackingNumber());
        }
      }

      if (mOrderDetail.getFulfillments().get(0).getShopifyCarrier() != null) {
        CharSequence shopifyCarrier = mOrderDetail.getFulfillments().get(0).getShopifyCarrier();
        if (shopifyCarrier.length() > 0) {
          ViewExtKt.beVisible(binding.txtCarrierName);
          ViewExtKt.beVisible(binding.txtCarrier);
          binding.txtCarrierName.setText(mOrderDetail.getFulfillments().get(0).getShopifyCarrier());
        }
      }

      if (mOrderDetail.getFulfillments().get(0).getHulkappsData() != null) {
        HulkappsData hulkappsData = mOrderDetail.getFulfillments().get(0).getHulkappsData();
        if (hulkappsData.getLocation() != null) {
          hulkappsData = mOrderDetail.getFulfillments().get(0).getHulkappsData();
          String hulkappsLocation = hulkappsData.getLocation();
          if (hulkappsLocation.length() > 0) {
            ViewExtKt.beVisible(binding.txtLocationName);
            ViewExtKt.beVisible(binding.txtLocation);
            HulkappsData hulkappsData1 = mOrderDetail.getFulfillments().get(0).getHulkappsData();
            binding.txtLocationName.setText(hulkappsData1.getLocation());
          }
        }
      }
    }

    if (orderUi != null) {
      // The shipping section and its layout manager are set up whenever the flag is on, but the
      // adapter is attached only if the first fulfillment has tracker details.
      if (orderUi.getShippingInformation()) {
        ViewExtKt.beVisible(binding.txtShippingInfo);
        ViewExtKt.beVisible(binding.rvShippingInfo);
        RecyclerView rvShippingInfo = binding.rvShippingInfo;
        rvShippingInfo.setLayoutManager(new LinearLayoutManager(this));
        if (mOrderDetail.getFulfillments() != null && !mOrderDetail.getFulfillments().isEmpty()) {
          TrackerModel tracker = mOrderDetail.getFulfillments().get(0).getTracker();
          if (tracker != null) {
            ArrayList<TrackingDetail> trackingDetails = tracker.getTrackingDetails();
            if (trackingDetails != null) {
              rvShippingInfo.setAdapter(new AdapterOrderTracker(trackingDetails));
            }
          }
        }
      }

      // The status list is built only when orderUi is non-null. A layout value of exactly
      // "horizontal" gives a horizontal list; any other value, including null, gives a vertical
      // one. The same layout string is passed to the adapter.
      RecyclerView rvOrderStatus = binding.rvOrderStatus;
      rvOrderStatus.setLayoutManager(Objects.equals(orderUi.getLayout(), "horizontal")
          ? new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
          : new LinearLayoutManager(this));
      orderStatusAdapter = new AdapterOrderStatus(mDataList, orderUi.getLayout());
      rvOrderStatus.setAdapter(orderStatusAdapter);
      ViewExtKt.beVisible(rvOrderStatus);
    }

  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // If setDataList set no location, the marker and camera fall back to (0, 0).
    LatLng latLng = this.latLng;
    LatLng latLng2 = new LatLng(latLng == null ? 0.0D : latLng.latitude,
        latLng != null ? latLng.longitude : 0.0D);
    if (googleMap != null) {
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.position(latLng2);

      googleMap.addMarker(markerOptions);
    }

    if (googleMap != null) {
      googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng2));
    }

    if (googleMap != null) {
      // Zoom is limited to the 12–20 range, and the zoom buttons and map toolbar are turned off
      // below.
      googleMap.setMinZoomPreference(12.0F);
    }

    if (googleMap != null) {
      googleMap.setMaxZoomPreference(20.0F);
    }

    if (googleMap != null) {
      UiSettings uiSettings = googleMap.getUiSettings();
      if (uiSettings != null) {
        uiSettings.setZoomControlsEnabled(false);
      }
    }

    UiSettings uiSettings;
    if (googleMap == null) {
      uiSettings = null;
    } else {
      uiSettings = googleMap.getUiSettings();
    }

    if (uiSettings != null) {
      uiSettings.setMapToolbarEnabled(false);
    }

  }

  /**
   * Besides configuring the toolbar, this also starts loading data, so it must run after initViews
   * has found the map fragment. setDataList uses that fragment when a serialized order is
   * displayed at once.
   */
  private final void setToolbar() {
    setSupportActionBar(binding.toolbar);
    ActionBar supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowTitleEnabled(false);
    }

    supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowHomeEnabled(true);
    }

    supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(false);
    }

    supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      ActionBarColorHelper.setActionBarColor(Color.WHITE, supportActionBar);
    }

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    ViewExtKt.beVisible(binding.imageLeftMenu);
    binding.imageLeftMenu.setImageResource(R.drawable.ic_back);
    binding.imageLeftMenu.setOnClickListener(view -> onBackPressed());
    ViewExtKt.beVisible(binding.textViewToolBarTitle);
    ViewExtKt.beGone(binding.imageViewToolbar);
    // A serialized OrderDetail extra is shown directly without a network call; without it the
    // order is fetched by id.
    Serializable orderDetail = getIntent().getSerializableExtra("orderDetail");
    if (orderDetail != null) {
      setOrderData((OrderDetail) orderDetail);
    } else {
      callOrderDetails();
    }
  }

  @SuppressLint("SetTextI18n")
  private final void setObserve() {
    // Both observers are tied to this activity's lifecycle. Fetched orders go through the same
    // setOrderData path as an order passed in the intent.
    ArchComponentExtKt.observe(this, getOrderTrackerViewModel().getOrderDetail(), orderDetail -> {
      setOrderData((OrderDetail) orderDetail);
      return kotlin.Unit.INSTANCE;
    });
    ArchComponentExtKt.observe(this, getOrderTrackerViewModel().getErrorResponse(), throwable -> {
      handleAPIError((Throwable) throwable);
      return kotlin.Unit.INSTANCE;
    });
  }

  @SuppressLint("SetTextI18n")
  final void setOrderData(OrderDetail detail) {
    if (detail != null) {
      OrderModel order = detail.getOrder();
      if (order != null) {
        if (orderUi != null) {
          // Package images are shown in a horizontal list only when the OrderUi enables package
          // details.
          if (orderUi.getPackageDetails()) {
            RecyclerView rvOrderImages = binding.rvOrderImages;
            ViewExtKt.beVisible(binding.txtPackageContent);
            ViewExtKt.beVisible(binding.rvOrderImages);
            rvOrderImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rvOrderImages.setAdapter(new AdapterOrderImage(order.getLineitems()));
          }
          setDataList(order);
          BaseApplication.Companion companion = BaseApplication.Companion;
          OrderUi appOrderUi = companion.getOrderUi();
          String prefix = "#";
          if (appOrderUi != null) {
            String orderNumberPrefix = appOrderUi.getOrderNumberPrefix();
            if (orderNumberPrefix != null) {
              prefix = orderNumberPrefix;
            }
          }
          appOrderUi = companion.getOrderUi();
          String orderIdLabel = "Order ID";
          if (appOrderUi != null) {
            OrderTrackerTranslations translations = appOrderUi.getTranslations();
            if (translations != null) {
              OrderTrackerLanguage resultPage = translations.getResultPage();
              if (resultPage != null) {
                String orderIdText = resultPage.getOrderId();
                if (orderIdText != null) {
                  orderIdLabel = orderIdText;
                }
              }
            }
          }
          // The title joins label, prefix and number, for example "Order ID" + ": " + "#" + 1001
          // gives "Order ID: #1001".
          binding.textViewToolBarTitle.setText(new StringBuilder().append(orderIdLabel).append(": ").append(prefix)
              .append((Object) order.getOrderNumber()).toString());
        }
      }
    }
    ViewExtKt.beGone(binding.progressBar);
  }

  private final void initViews() {
    // Must run before setToolbar, because setDataList reads mapFragment; while it is null,
    // getMapAsync is skipped.
    mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googleMap);
  }

  private final void initComponent() {
    String graphQlBaseUrl = BaseApplication.Companion.getGRAPH_QL_BASE_URL();
    // Throws NullPointerException if BaseApplication has no GraphQL base URL, which aborts
    // onCreate.
    Objects.requireNonNull(graphQlBaseUrl);
    service = new RestClient(this, graphQlBaseUrl).getApiService();
  }

  private final void getIntentData() {
    // These rows start hidden until setDataList finds values for them.
    ViewExtKt.beGone(binding.txtTrackId);
    ViewExtKt.beGone(binding.txtTrack);
    ViewExtKt.beGone(binding.txtCarrierName);
    ViewExtKt.beGone(binding.txtCarrier);
    ViewExtKt.beGone(binding.txtLocationName);
    ViewExtKt.beGone(binding.txtLocation);
    String item = getIntent().getStringExtra("orderId");
    // When the id is missing, only a snackbar is shown; orderId stays empty and initComponent is
    // not run.
    if (item != null) {
      orderId = item;
      initComponent();
    } else {
      View root = binding.getRoot();
      String message = "Order Not Found.";
      if (message.length() != 0) {
        AddressSnackbarHelper.showSnackbar(root, message, 0, "make(this, message, length)");
      }
    }
  }

  private final void callOrderDetails() {
    // When offline, the internet view is shown and no request is made; the progress bar stays
    // hidden.
    if (Utils.Companion.checkConnection(this)) {
      ViewExtKt.beVisible(binding.progressBar);
      OrderTrackerViewModel orderTrackerViewModel = this.getOrderTrackerViewModel();
      String orderUrl = getResources().getString(R.string.ORDER_URL);
      // The order request uses its own client built on the ORDER_URL resource, not the service
      // created in initComponent.
      RestInterface apiService = new RestClient(this, orderUrl).getApiService();
      String key = null;
      AppIntegration integration = BaseApplication.Companion.getIntegration();
      if (integration != null) {
        SalesAndConversion ordersAndShipping = integration.getOrdersAndShipping();
        if (ordersAndShipping != null) {
          IntegrationApp ost = ordersAndShipping.getOst();
          if (ost != null) {
            key = ost.getKey();
          }
        }
      }

      // Throws NullPointerException when the integration, ordersAndShipping, ost or its key is
      // missing, so the request is never made.
      Objects.requireNonNull(key);
      // Returns nothing here; the result or error arrives later through the observers registered
      // in setObserve.
      orderTrackerViewModel.getOrderDetails(apiService, key, this.orderId);
    } else {
      ViewExtKt.beVisible(binding.internetView.mainLayout);
    }
  }

  /**
   * Clears loading first. A non-empty throwable message is shown as is; a null throwable, a null
   * message or an empty message falls back to the generic server error.
   */
  final void handleAPIError(Throwable throwable) {
    ViewExtKt.beGone(binding.progressBar);
    if (throwable != null) {
      String msg = throwable.getMessage();
      if (msg != null) {
        if (!msg.equals("")) {
          if (msg.length() != 0) {
            SnackbarHelper.showSnackbar(binding.constraintLayout, msg, 0, "make(this, message, length)");
          }
        } else {
          showInternalServerError();
        }
        return;
      }
    }

    showInternalServerError();
  }

  private final void showInternalServerError() {
    // Shows nothing when the language, its message or the message text is null or empty.
    if (mLanguage != null) {
      String message = mLanguage.getInternalServerErrorMessage();
      if (message != null) {
        if (message.length() != 0) {
          SnackbarHelper.showSnackbar(binding.constraintLayout, message, 0, "make(this, message, length)");
        }
      }
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the layout and binding before any helper runs, since every step below touches binding.
    // The calls then run in order: intent data, map fragment lookup, toolbar and data load, then
    // observers.
    ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_tracker);
    binding = (ActivityOrderTrackerBinding) viewDataBinding;
    getIntentData();
    initViews();
    setToolbar();
    setObserve();
  }

  private final OrderTrackerViewModel getOrderTrackerViewModel() {
    return (OrderTrackerViewModel) orderTrackerViewModelDelegate.getValue();
  }

  /**
   * Reads language and OrderUi from BaseApplication when the activity is constructed; later
   * changes there reach only the labels that setDataList and setOrderData read directly.
   */
  public OrderTrackerActivity() {
    BaseApplication.Companion companion = BaseApplication.Companion;
    this.mLanguage = companion.getLanguage();
    this.orderUi = companion.getOrderUi();
    this.mDataList = new ArrayList<>();
  }
}
