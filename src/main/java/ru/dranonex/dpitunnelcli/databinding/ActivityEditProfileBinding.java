/*
 * Turns the activity_edit_profile layout into one object of typed view references for the
 * edit-profile screen. inflate builds the view tree and hands its root to bind. bind looks up 43
 * required child views by resource id, then passes them with the CoordinatorLayout root to the
 * private constructor, which stores them in final fields. An instance holds nothing else and never
 * looks views up again, so a caller creates one per inflated tree and then reads the fields.
 * Lookup stops at the first absent id and throws a NullPointerException naming it, so removing or
 * renaming any of these ids in the layout makes bind fail at runtime instead of leaving a field
 * null.
 */
package ru.dranonex.dpitunnelcli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.dranonex.dpitunnelcli.R;

/**
 * Implements ViewBinding so code written against that interface can reach the tree through
 * getRoot. Every field is final and set exactly once by the private constructor, which only bind
 * calls, so each instance refers to one inflated tree for its whole life.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a CoordinatorLayout rather
   * than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields from here through editProfileDesyncAttacksZeroLevelDesc hold the views whose ids start
   * with edit_profile_desync_attacks; most input controls are paired by name with a TextView
   * ending in Desc.
   */
  @NonNull
  public final SwitchMaterial editProfileDesyncAttacksAutoTtl;

  @NonNull
  public final TextView editProfileDesyncAttacksAutoTtlDesc;

  @NonNull
  public final Button editProfileDesyncAttacksAutoconfigButton;

  /**
   * The autoconfig group here is a Button, a ProgressBar, a MaterialCheckBox, a TextView and a
   * NestedScrollView; this class only holds them and sets no visibility, text or scroll position.
   */
  @NonNull
  public final ProgressBar editProfileDesyncAttacksAutoconfigProgress;

  @NonNull
  public final MaterialCheckBox editProfileDesyncAttacksAutoconfigShowLog;

  @NonNull
  public final TextView editProfileDesyncAttacksAutoconfigTerminalOutput;

  @NonNull
  public final NestedScrollView editProfileDesyncAttacksAutoconfigTerminalScroll;

  @NonNull
  public final MaterialCardView editProfileDesyncAttacksCard;

  /**
   * Spinner references only; this class sets no adapter or selection on either Spinner.
   */
  @NonNull
  public final Spinner editProfileDesyncAttacksFirstLevel;

  @NonNull
  public final TextView editProfileDesyncAttacksFirstLevelDesc;

  @NonNull
  public final SwitchMaterial editProfileDesyncAttacksSplitAtSni;

  @NonNull
  public final TextView editProfileDesyncAttacksSplitAtSniDesc;

  /**
   * The EditText fields for split position, TTL, window scale factor and window size are plain
   * references; this class does no parsing or range checking of their text.
   */
  @NonNull
  public final EditText editProfileDesyncAttacksSplitPosition;

  @NonNull
  public final TextView editProfileDesyncAttacksSplitPositionDesc;

  @NonNull
  public final TextView editProfileDesyncAttacksTitle;

  @NonNull
  public final EditText editProfileDesyncAttacksTtl;

  @NonNull
  public final TextView editProfileDesyncAttacksTtlDesc;

  @NonNull
  public final EditText editProfileDesyncAttacksWindowScaleFactor;

  @NonNull
  public final TextView editProfileDesyncAttacksWindowScaleFactorDesc;

  @NonNull
  public final EditText editProfileDesyncAttacksWindowSize;

  @NonNull
  public final TextView editProfileDesyncAttacksWindowSizeDesc;

  @NonNull
  public final SwitchMaterial editProfileDesyncAttacksWrongSeq;

  @NonNull
  public final TextView editProfileDesyncAttacksWrongSeqDesc;

  @NonNull
  public final Spinner editProfileDesyncAttacksZeroLevel;

  @NonNull
  public final TextView editProfileDesyncAttacksZeroLevelDesc;

  /**
   * Fields from here through editProfileDnsUseDohDesc hold the views whose ids start with
   * edit_profile_dns.
   */
  @NonNull
  public final MaterialCardView editProfileDnsCard;

  @NonNull
  public final EditText editProfileDnsDnsServer;

  @NonNull
  public final TextView editProfileDnsDnsServerDesc;

  @NonNull
  public final EditText editProfileDnsDohServer;

  @NonNull
  public final TextView editProfileDnsDohServerDesc;

  @NonNull
  public final TextView editProfileDnsTitle;

  @NonNull
  public final SwitchMaterial editProfileDnsUseDoh;

  @NonNull
  public final TextView editProfileDnsUseDohDesc;

  /**
   * The only view in the group without a section prefix in its id; it is found and checked like
   * the others.
   */
  @NonNull
  public final FloatingActionButton editProfileFab;

  /**
   * Fields from here through editProfileProfileIdTitle hold the views whose ids start with
   * edit_profile_profile_id, including an EditText and a plain CheckBox.
   */
  @NonNull
  public final Button editProfileProfileIdButton;

  @NonNull
  public final MaterialCardView editProfileProfileIdCard;

  @NonNull
  public final CheckBox editProfileProfileIdDefault;

  @NonNull
  public final TextView editProfileProfileIdDefaultDesc;

  @NonNull
  public final TextView editProfileProfileIdDesc;

  @NonNull
  public final EditText editProfileProfileIdEdit;

  @NonNull
  public final TextView editProfileProfileIdTitle;

  /**
   * The toolbar and the AppBarLayout are found as two separate ids; bind does not check whether
   * one contains the other.
   */
  @NonNull
  public final MaterialToolbar editProfileToolbar;

  @NonNull
  public final AppBarLayout editProfileToolbarLayout;

  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchMaterial editProfileDesyncAttacksAutoTtl,
      @NonNull TextView editProfileDesyncAttacksAutoTtlDesc,
      @NonNull Button editProfileDesyncAttacksAutoconfigButton,
      @NonNull ProgressBar editProfileDesyncAttacksAutoconfigProgress,
      @NonNull MaterialCheckBox editProfileDesyncAttacksAutoconfigShowLog,
      @NonNull TextView editProfileDesyncAttacksAutoconfigTerminalOutput,
      @NonNull NestedScrollView editProfileDesyncAttacksAutoconfigTerminalScroll,
      @NonNull MaterialCardView editProfileDesyncAttacksCard,
      @NonNull Spinner editProfileDesyncAttacksFirstLevel,
      @NonNull TextView editProfileDesyncAttacksFirstLevelDesc,
      @NonNull SwitchMaterial editProfileDesyncAttacksSplitAtSni,
      @NonNull TextView editProfileDesyncAttacksSplitAtSniDesc,
      @NonNull EditText editProfileDesyncAttacksSplitPosition,
      @NonNull TextView editProfileDesyncAttacksSplitPositionDesc,
      @NonNull TextView editProfileDesyncAttacksTitle, @NonNull EditText editProfileDesyncAttacksTtl,
      @NonNull TextView editProfileDesyncAttacksTtlDesc,
      @NonNull EditText editProfileDesyncAttacksWindowScaleFactor,
      @NonNull TextView editProfileDesyncAttacksWindowScaleFactorDesc,
      @NonNull EditText editProfileDesyncAttacksWindowSize,
      @NonNull TextView editProfileDesyncAttacksWindowSizeDesc,
      @NonNull SwitchMaterial editProfileDesyncAttacksWrongSeq,
      @NonNull TextView editProfileDesyncAttacksWrongSeqDesc,
      @NonNull Spinner editProfileDesyncAttacksZeroLevel,
      @NonNull TextView editProfileDesyncAttacksZeroLevelDesc,
      @NonNull MaterialCardView editProfileDnsCard, @NonNull EditText editProfileDnsDnsServer,
      @NonNull TextView editProfileDnsDnsServerDesc, @NonNull EditText editProfileDnsDohServer,
      @NonNull TextView editProfileDnsDohServerDesc, @NonNull TextView editProfileDnsTitle,
      @NonNull SwitchMaterial editProfileDnsUseDoh, @NonNull TextView editProfileDnsUseDohDesc,
      @NonNull FloatingActionButton editProfileFab, @NonNull Button editProfileProfileIdButton,
      @NonNull MaterialCardView editProfileProfileIdCard,
      @NonNull CheckBox editProfileProfileIdDefault,
      @NonNull TextView editProfileProfileIdDefaultDesc,
      @NonNull TextView editProfileProfileIdDesc, @NonNull EditText editProfileProfileIdEdit,
      @NonNull TextView editProfileProfileIdTitle, @NonNull MaterialToolbar editProfileToolbar,
      @NonNull AppBarLayout editProfileToolbarLayout) {
    // Assignments only, with no view access, so construction cannot fail once bind has gathered
    // every view.
    this.rootView = rootView;
    this.editProfileDesyncAttacksAutoTtl = editProfileDesyncAttacksAutoTtl;
    this.editProfileDesyncAttacksAutoTtlDesc = editProfileDesyncAttacksAutoTtlDesc;
    this.editProfileDesyncAttacksAutoconfigButton = editProfileDesyncAttacksAutoconfigButton;
    this.editProfileDesyncAttacksAutoconfigProgress = editProfileDesyncAttacksAutoconfigProgress;
    this.editProfileDesyncAttacksAutoconfigShowLog = editProfileDesyncAttacksAutoconfigShowLog;
    this.editProfileDesyncAttacksAutoconfigTerminalOutput = editProfileDesyncAttacksAutoconfigTerminalOutput;
    this.editProfileDesyncAttacksAutoconfigTerminalScroll = editProfileDesyncAttacksAutoconfigTerminalScroll;
    this.editProfileDesyncAttacksCard = editProfileDesyncAttacksCard;
    this.editProfileDesyncAttacksFirstLevel = editProfileDesyncAttacksFirstLevel;
    this.editProfileDesyncAttacksFirstLevelDesc = editProfileDesyncAttacksFirstLevelDesc;
    this.editProfileDesyncAttacksSplitAtSni = editProfileDesyncAttacksSplitAtSni;
    this.editProfileDesyncAttacksSplitAtSniDesc = editProfileDesyncAttacksSplitAtSniDesc;
    this.editProfileDesyncAttacksSplitPosition = editProfileDesyncAttacksSplitPosition;
    this.editProfileDesyncAttacksSplitPositionDesc = editProfileDesyncAttacksSplitPositionDesc;
    this.editProfileDesyncAttacksTitle = editProfileDesyncAttacksTitle;
    this.editProfileDesyncAttacksTtl = editProfileDesyncAttacksTtl;
    this.editProfileDesyncAttacksTtlDesc = editProfileDesyncAttacksTtlDesc;
    this.editProfileDesyncAttacksWindowScaleFactor = editProfileDesyncAttacksWindowScaleFactor;
    this.editProfileDesyncAttacksWindowScaleFactorDesc = editProfileDesyncAttacksWindowScaleFactorDesc;
    this.editProfileDesyncAttacksWindowSize = editProfileDesyncAttacksWindowSize;
    this.editProfileDesyncAttacksWindowSizeDesc = editProfileDesyncAttacksWindowSizeDesc;
    this.editProfileDesyncAttacksWrongSeq = editProfileDesyncAttacksWrongSeq;
    this.editProfileDesyncAttacksWrongSeqDesc = editProfileDesyncAttacksWrongSeqDesc;
    this.editProfileDesyncAttacksZeroLevel = editProfileDesyncAttacksZeroLevel;
    this.editProfileDesyncAttacksZeroLevelDesc = editProfileDesyncAttacksZeroLevelDesc;
    this.editProfileDnsCard = editProfileDnsCard;
    this.editProfileDnsDnsServer = editProfileDnsDnsServer;
    this.editProfileDnsDnsServerDesc = editProfileDnsDnsServerDesc;
    this.editProfileDnsDohServer = editProfileDnsDohServer;
    this.editProfileDnsDohServerDesc = editProfileDnsDohServerDesc;
    this.editProfileDnsTitle = editProfileDnsTitle;
    this.editProfileDnsUseDoh = editProfileDnsUseDoh;
    this.editProfileDnsUseDohDesc = editProfileDnsUseDohDesc;
    this.editProfileFab = editProfileFab;
    this.editProfileProfileIdButton = editProfileProfileIdButton;
    this.editProfileProfileIdCard = editProfileProfileIdCard;
    this.editProfileProfileIdDefault = editProfileProfileIdDefault;
    this.editProfileProfileIdDefaultDesc = editProfileProfileIdDefaultDesc;
    this.editProfileProfileIdDesc = editProfileProfileIdDesc;
    this.editProfileProfileIdEdit = editProfileProfileIdEdit;
    this.editProfileProfileIdTitle = editProfileProfileIdTitle;
    this.editProfileToolbar = editProfileToolbar;
    this.editProfileToolbarLayout = editProfileToolbarLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the
   * CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Under LayoutInflater's rules, the
   * layout_ attributes on the layout's root are then not turned into layout params, because there
   * is no parent to build them from.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root. Passing parent still lets the inflater build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching is a separate addView after inflation. parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id fails here with the
    // same exception that direct bind callers see.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated activity_edit_profile tree, finds each required child,
   * and either returns a fully populated binding or throws. Nothing is cached between calls, so
   * binding the same tree twice yields two instances that refer to the same views.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out of it to the throw at the bottom, and the
    // success path returns from inside it, so code after the block runs only when a view is
    // missing.
    missingId: {
      // Lookups run in alphabetical id order and stop at the first miss. Example: if both
      // edit_profile_dns_card and edit_profile_toolbar are missing, only edit_profile_dns_card is
      // reported, because its check comes first and the break skips every later lookup.
      id = R.id.edit_profile_desync_attacks_auto_ttl;
      // findChildViewById has a generic return type, and the target variable's type fixes the
      // cast. If a view with this id exists but is of another class, the assignment throws
      // ClassCastException instead of giving null, and the missing-id path never runs.
      SwitchMaterial editProfileDesyncAttacksAutoTtl = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksAutoTtl == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_auto_ttl_desc;
      TextView editProfileDesyncAttacksAutoTtlDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksAutoTtlDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_autoconfig_button;
      Button editProfileDesyncAttacksAutoconfigButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksAutoconfigButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_autoconfig_progress;
      ProgressBar editProfileDesyncAttacksAutoconfigProgress = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksAutoconfigProgress == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_autoconfig_show_log;
      MaterialCheckBox editProfileDesyncAttacksAutoconfigShowLog = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksAutoconfigShowLog == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_autoconfig_terminal_output;
      TextView editProfileDesyncAttacksAutoconfigTerminalOutput = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksAutoconfigTerminalOutput == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_autoconfig_terminal_scroll;
      NestedScrollView editProfileDesyncAttacksAutoconfigTerminalScroll = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksAutoconfigTerminalScroll == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_card;
      MaterialCardView editProfileDesyncAttacksCard = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksCard == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_first_level;
      Spinner editProfileDesyncAttacksFirstLevel = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksFirstLevel == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_first_level_desc;
      TextView editProfileDesyncAttacksFirstLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksFirstLevelDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_split_at_sni;
      SwitchMaterial editProfileDesyncAttacksSplitAtSni = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksSplitAtSni == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_split_at_sni_desc;
      TextView editProfileDesyncAttacksSplitAtSniDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksSplitAtSniDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_split_position;
      EditText editProfileDesyncAttacksSplitPosition = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksSplitPosition == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_split_position_desc;
      TextView editProfileDesyncAttacksSplitPositionDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksSplitPositionDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_title;
      TextView editProfileDesyncAttacksTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_ttl;
      EditText editProfileDesyncAttacksTtl = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksTtl == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_ttl_desc;
      TextView editProfileDesyncAttacksTtlDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksTtlDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_window_scale_factor;
      EditText editProfileDesyncAttacksWindowScaleFactor = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksWindowScaleFactor == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_window_scale_factor_desc;
      TextView editProfileDesyncAttacksWindowScaleFactorDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksWindowScaleFactorDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_window_size;
      EditText editProfileDesyncAttacksWindowSize = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksWindowSize == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_window_size_desc;
      TextView editProfileDesyncAttacksWindowSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksWindowSizeDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_wrong_seq;
      SwitchMaterial editProfileDesyncAttacksWrongSeq = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksWrongSeq == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_wrong_seq_desc;
      TextView editProfileDesyncAttacksWrongSeqDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksWrongSeqDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_zero_level;
      Spinner editProfileDesyncAttacksZeroLevel = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksZeroLevel == null) {
        break missingId;
      }

      id = R.id.edit_profile_desync_attacks_zero_level_desc;
      TextView editProfileDesyncAttacksZeroLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDesyncAttacksZeroLevelDesc == null) {
        break missingId;
      }

      // From here the DNS section's views are looked up, in the same pattern: record the id, find
      // the view, break on null.
      id = R.id.edit_profile_dns_card;
      MaterialCardView editProfileDnsCard = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDnsCard == null) {
        break missingId;
      }

      id = R.id.edit_profile_dns_dns_server;
      EditText editProfileDnsDnsServer = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDnsDnsServer == null) {
        break missingId;
      }

      id = R.id.edit_profile_dns_dns_server_desc;
      TextView editProfileDnsDnsServerDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDnsDnsServerDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_dns_doh_server;
      EditText editProfileDnsDohServer = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDnsDohServer == null) {
        break missingId;
      }

      id = R.id.edit_profile_dns_doh_server_desc;
      TextView editProfileDnsDohServerDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDnsDohServerDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_dns_title;
      TextView editProfileDnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDnsTitle == null) {
        break missingId;
      }

      id = R.id.edit_profile_dns_use_doh;
      SwitchMaterial editProfileDnsUseDoh = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDnsUseDoh == null) {
        break missingId;
      }

      id = R.id.edit_profile_dns_use_doh_desc;
      TextView editProfileDnsUseDohDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDnsUseDohDesc == null) {
        break missingId;
      }

      // The floating action button is checked between the DNS group and the profile-id group,
      // because ordering is by id name and not by screen section.
      id = R.id.edit_profile_fab;
      FloatingActionButton editProfileFab = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFab == null) {
        break missingId;
      }

      id = R.id.edit_profile_profile_id_button;
      Button editProfileProfileIdButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfileIdButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_profile_id_card;
      MaterialCardView editProfileProfileIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfileIdCard == null) {
        break missingId;
      }

      id = R.id.edit_profile_profile_id_default;
      CheckBox editProfileProfileIdDefault = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfileIdDefault == null) {
        break missingId;
      }

      id = R.id.edit_profile_profile_id_default_desc;
      TextView editProfileProfileIdDefaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfileIdDefaultDesc == null) {
        break missingId;
      }

      id = R.id.edit_profile_profile_id_desc;
      TextView editProfileProfileIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfileIdDesc == null) {
        break missingId;
      }

      // The profile-id EditText is required like every other view; there are no optional views in
      // this binding, so each null check breaks.
      id = R.id.edit_profile_profile_id_edit;
      EditText editProfileProfileIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfileIdEdit == null) {
        break missingId;
      }

      id = R.id.edit_profile_profile_id_title;
      TextView editProfileProfileIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfileIdTitle == null) {
        break missingId;
      }

      // The last two lookups are the toolbar views; passing their checks means all 43 ids were
      // found.
      id = R.id.edit_profile_toolbar;
      MaterialToolbar editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbar == null) {
        break missingId;
      }

      id = R.id.edit_profile_toolbar_layout;
      AppBarLayout editProfileToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbarLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup succeeds. A root of another
      // type with all ids present therefore throws ClassCastException here, not the missing-view
      // exception. The argument order matches the constructor's parameter list one to one.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, editProfileDesyncAttacksAutoTtl,
          editProfileDesyncAttacksAutoTtlDesc, editProfileDesyncAttacksAutoconfigButton,
          editProfileDesyncAttacksAutoconfigProgress, editProfileDesyncAttacksAutoconfigShowLog,
          editProfileDesyncAttacksAutoconfigTerminalOutput,
          editProfileDesyncAttacksAutoconfigTerminalScroll, editProfileDesyncAttacksCard,
          editProfileDesyncAttacksFirstLevel, editProfileDesyncAttacksFirstLevelDesc,
          editProfileDesyncAttacksSplitAtSni, editProfileDesyncAttacksSplitAtSniDesc,
          editProfileDesyncAttacksSplitPosition, editProfileDesyncAttacksSplitPositionDesc,
          editProfileDesyncAttacksTitle, editProfileDesyncAttacksTtl, editProfileDesyncAttacksTtlDesc,
          editProfileDesyncAttacksWindowScaleFactor, editProfileDesyncAttacksWindowScaleFactorDesc,
          editProfileDesyncAttacksWindowSize, editProfileDesyncAttacksWindowSizeDesc,
          editProfileDesyncAttacksWrongSeq, editProfileDesyncAttacksWrongSeqDesc,
          editProfileDesyncAttacksZeroLevel, editProfileDesyncAttacksZeroLevelDesc,
          editProfileDnsCard, editProfileDnsDnsServer, editProfileDnsDnsServerDesc,
          editProfileDnsDohServer, editProfileDnsDohServerDesc, editProfileDnsTitle,
          editProfileDnsUseDoh, editProfileDnsUseDohDesc, editProfileFab,
          editProfileProfileIdButton, editProfileProfileIdCard, editProfileProfileIdDefault,
          editProfileProfileIdDefaultDesc, editProfileProfileIdDesc, editProfileProfileIdEdit,
          editProfileProfileIdTitle, editProfileToolbar, editProfileToolbarLayout);
    }
    // Reached only through a break, when id still holds the value assigned just before the failed
    // lookup, so the name is that of the first missing view. getResourceName returns the
    // package:type/entry form. Example: a missing edit_profile_dns_card gives a name ending in
    // :id/edit_profile_dns_card.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by the full resource name, for example a message ending in
    // id/edit_profile_dns_card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
