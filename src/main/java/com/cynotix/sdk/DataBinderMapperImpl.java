/*
 * Maps Android layout resource ids and root-view tags to the binding classes for this module's
 * layouts, and maps binding-property ids back to their names. A resource id from R.layout is
 * first turned into a dense internal number from 1 to 59 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then uses that number to pick one of two factory methods, which build the binding
 * only when the root view's tag names the expected layout file. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString reads a fixed id-to-name table. All
 * tables are static, filled once in static initializers and only read afterwards.
 */
package com.cynotix.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynotix.sdk.databinding.FragmentBottomMenuBindingImpl;
import com.cynotix.sdk.databinding.FragmentCategoryBindingImpl;
import com.cynotix.sdk.databinding.FragmentDialogErrorBindingImpl;
import com.cynotix.sdk.databinding.FragmentDialogErrorRetryBindingImpl;
import com.cynotix.sdk.databinding.FragmentDialogModuleAboutBindingImpl;
import com.cynotix.sdk.databinding.FragmentDialogProcessingBindingImpl;
import com.cynotix.sdk.databinding.FragmentDialogQuestionBindingImpl;
import com.cynotix.sdk.databinding.FragmentModuleFullBindingImpl;
import com.cynotix.sdk.databinding.FragmentPlaylistDetailsBindingImpl;
import com.cynotix.sdk.databinding.FragmentRadioDetailsBindingImpl;
import com.cynotix.sdk.databinding.FragmentVideoPlayerBindingImpl;
import com.cynotix.sdk.databinding.FragmentVideoPlayerBindingLandImpl;
import com.cynotix.sdk.databinding.ListitemFullModuleCardAudioBindingImpl;
import com.cynotix.sdk.databinding.ListitemFullModuleCardLiveBindingImpl;
import com.cynotix.sdk.databinding.ListitemFullModuleCardMovieBindingImpl;
import com.cynotix.sdk.databinding.ListitemFullModuleCardVideoBindingImpl;
import com.cynotix.sdk.databinding.ListitemFullModuleCardVideoListBindingImpl;
import com.cynotix.sdk.databinding.ListitemMentionUserBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleCardMovieBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleCardPlaylistFeaturedBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleCardRadioFeaturedBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleCardSeeAllBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleCardVideoBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleCardVideoListBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleMoviesBindingImpl;
import com.cynotix.sdk.databinding.ListitemModulePlaylistsBindingImpl;
import com.cynotix.sdk.databinding.ListitemModulePlaylistsFeaturedBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleRadioBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleRadioFeaturedBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleShowMoreBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleTitleBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleVideoBindingImpl;
import com.cynotix.sdk.databinding.ListitemModuleVideoListBindingImpl;
import com.cynotix.sdk.databinding.ListitemPlayerVideoListBindingImpl;
import com.cynotix.sdk.databinding.ListitemShimmerModulePlaylistBindingImpl;
import com.cynotix.sdk.databinding.ListitemShimmerModuleRadioBindingImpl;
import com.cynotix.sdk.databinding.ListitemTrackBindingImpl;
import com.cynotix.sdk.databinding.ViewChatBindingImpl;
import com.cynotix.sdk.databinding.ViewEmotionBindingImpl;
import com.cynotix.sdk.databinding.ViewEmotionsControlBindingImpl;
import com.cynotix.sdk.databinding.ViewEmotionsWidgetBindingImpl;
import com.cynotix.sdk.databinding.ViewErrorStateBindingImpl;
import com.cynotix.sdk.databinding.ViewFullModuleItemShimmerBindingImpl;
import com.cynotix.sdk.databinding.ViewLableNewBindingImpl;
import com.cynotix.sdk.databinding.ViewListenerCounterBindingImpl;
import com.cynotix.sdk.databinding.ViewModuleFullHeaderBindingImpl;
import com.cynotix.sdk.databinding.ViewModuleMovieBindingImpl;
import com.cynotix.sdk.databinding.ViewModulePlaylistBindingImpl;
import com.cynotix.sdk.databinding.ViewModulePlaylistFeaturedBindingImpl;
import com.cynotix.sdk.databinding.ViewModuleRadioBindingImpl;
import com.cynotix.sdk.databinding.ViewModuleRadioFeaturedBindingImpl;
import com.cynotix.sdk.databinding.ViewModuleShowMoreBindingImpl;
import com.cynotix.sdk.databinding.ViewModuleVideoBindingImpl;
import com.cynotix.sdk.databinding.ViewModuleVideoListBindingImpl;
import com.cynotix.sdk.databinding.ViewPipBindingImpl;
import com.cynotix.sdk.databinding.ViewPlayerBottomBindingImpl;
import com.cynotix.sdk.databinding.ViewSearchMentionsBindingImpl;
import com.cynotix.sdk.databinding.ViewSheetPlayerModuleVideoBindingImpl;
import com.cynotix.sdk.databinding.ViewTimerBindingImpl;
import com.cynotix.sdk.databinding.ViewTooltipNewMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.cynotix.sdk.R;

/**
 * The LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in the two factory methods
 * and the tag map in InnerLayoutIdLookup all describe the same 59 layouts. Adding or removing a
 * layout therefore means touching all four places, with the switch case placed in the factory
 * method whose block of 50 holds the new number. If one place is missed, that layout either
 * resolves to no binding or throws on its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
     * and getDataBinder treats 0 as "not one of these layouts". The numbers run without gaps in
     * alphabetical order of the layout names, and the block arithmetic in getDataBinder relies on
     * that.
     */
    private static final int LAYOUT_FRAGMENTBOTTOMMENU = 1;

    private static final int LAYOUT_FRAGMENTCATEGORY = 2;

    private static final int LAYOUT_FRAGMENTDIALOGERROR = 3;

    private static final int LAYOUT_FRAGMENTDIALOGERRORRETRY = 4;

    private static final int LAYOUT_FRAGMENTDIALOGMODULEABOUT = 5;

    private static final int LAYOUT_FRAGMENTDIALOGPROCESSING = 6;

    private static final int LAYOUT_FRAGMENTDIALOGQUESTION = 7;

    private static final int LAYOUT_FRAGMENTMODULEFULL = 8;

    private static final int LAYOUT_FRAGMENTPLAYLISTDETAILS = 9;

    private static final int LAYOUT_FRAGMENTRADIODETAILS = 10;

    /**
     * fragment_video_player is the only layout here with two tag variants, a default one and a
     * landscape one, yet it keeps a single internal number. The tag text decides which binding
     * class is built.
     */
    private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 11;

    /**
     * 12 is the first listitem_ layout; the listitem_ constants run from 12 to 36, all inside the
     * first block.
     */
    private static final int LAYOUT_LISTITEMFULLMODULECARDAUDIO = 12;

    private static final int LAYOUT_LISTITEMFULLMODULECARDLIVE = 13;

    private static final int LAYOUT_LISTITEMFULLMODULECARDMOVIE = 14;

    private static final int LAYOUT_LISTITEMFULLMODULECARDVIDEO = 15;

    private static final int LAYOUT_LISTITEMFULLMODULECARDVIDEOLIST = 16;

    private static final int LAYOUT_LISTITEMMENTIONUSER = 17;

    private static final int LAYOUT_LISTITEMMODULECARDMOVIE = 18;

    private static final int LAYOUT_LISTITEMMODULECARDPLAYLISTFEATURED = 19;

    private static final int LAYOUT_LISTITEMMODULECARDRADIOFEATURED = 20;

    private static final int LAYOUT_LISTITEMMODULECARDSEEALL = 21;

    private static final int LAYOUT_LISTITEMMODULECARDVIDEO = 22;

    private static final int LAYOUT_LISTITEMMODULECARDVIDEOLIST = 23;

    private static final int LAYOUT_LISTITEMMODULEMOVIES = 24;

    private static final int LAYOUT_LISTITEMMODULEPLAYLISTS = 25;

    private static final int LAYOUT_LISTITEMMODULEPLAYLISTSFEATURED = 26;

    private static final int LAYOUT_LISTITEMMODULERADIO = 27;

    private static final int LAYOUT_LISTITEMMODULERADIOFEATURED = 28;

    private static final int LAYOUT_LISTITEMMODULESHOWMORE = 29;

    private static final int LAYOUT_LISTITEMMODULETITLE = 30;

    private static final int LAYOUT_LISTITEMMODULEVIDEO = 31;

    private static final int LAYOUT_LISTITEMMODULEVIDEOLIST = 32;

    private static final int LAYOUT_LISTITEMPLAYERVIDEOLIST = 33;

    private static final int LAYOUT_LISTITEMSHIMMERMODULEPLAYLIST = 34;

    private static final int LAYOUT_LISTITEMSHIMMERMODULERADIO = 35;

    private static final int LAYOUT_LISTITEMTRACK = 36;

    /**
     * view_ layouts start at 37 and run to 59, so this group crosses the boundary between the
     * first and second block at 50/51.
     */
    private static final int LAYOUT_VIEWCHAT = 37;

    private static final int LAYOUT_VIEWEMOTION = 38;

    private static final int LAYOUT_VIEWEMOTIONSCONTROL = 39;

    private static final int LAYOUT_VIEWEMOTIONSWIDGET = 40;

    private static final int LAYOUT_VIEWERRORSTATE = 41;

    private static final int LAYOUT_VIEWFULLMODULEITEMSHIMMER = 42;

    private static final int LAYOUT_VIEWLABLENEW = 43;

    private static final int LAYOUT_VIEWLISTENERCOUNTER = 44;

    private static final int LAYOUT_VIEWMODULEFULLHEADER = 45;

    private static final int LAYOUT_VIEWMODULEMOVIE = 46;

    private static final int LAYOUT_VIEWMODULEPLAYLIST = 47;

    private static final int LAYOUT_VIEWMODULEPLAYLISTFEATURED = 48;

    private static final int LAYOUT_VIEWMODULERADIO = 49;

    /**
     * 50 is the last number in the first block: (50 - 1) / 50 = 0, so this layout is built by
     * createBindingGroupOne.
     */
    private static final int LAYOUT_VIEWMODULERADIOFEATURED = 50;

    /**
     * 51 opens the second block: (51 - 1) / 50 = 1, which sends this and every later layout to
     * createBindingGroupTwo. Renumbering a constant across the 50/51 boundary also requires moving
     * its switch case to the other factory method.
     */
    private static final int LAYOUT_VIEWMODULESHOWMORE = 51;

    private static final int LAYOUT_VIEWMODULEVIDEO = 52;

    private static final int LAYOUT_VIEWMODULEVIDEOLIST = 53;

    private static final int LAYOUT_VIEWPIP = 54;

    private static final int LAYOUT_VIEWPLAYERBOTTOM = 55;

    private static final int LAYOUT_VIEWSEARCHMENTIONS = 56;

    private static final int LAYOUT_VIEWSHEETPLAYERMODULEVIDEO = 57;

    private static final int LAYOUT_VIEWTIMER = 58;

    /**
     * Highest internal number, equal to the count of entries in INTERNAL_LAYOUT_ID_LOOKUP. A
     * layout numbered 101 or higher would give a block index of 2, which no case in getDataBinder
     * handles.
     */
    private static final int LAYOUT_VIEWTOOLTIPNEWMESSAGE = 59;

    /**
     * Keyed by resource ids from R.layout, with the LAYOUT_ constants as values. It is sized for
     * the 59 puts in the static block below. Any key that is not put here reads back as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

    static {
        // The static block runs once, when the class is initialized, so the table is full before
        // any getDataBinder call can read it. If two R.layout fields ever held the same value,
        // the later put would overwrite the earlier one and that id would build the wrong binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_menu, LAYOUT_FRAGMENTBOTTOMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_error, LAYOUT_FRAGMENTDIALOGERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_error_retry, LAYOUT_FRAGMENTDIALOGERRORRETRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_module_about, LAYOUT_FRAGMENTDIALOGMODULEABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_processing, LAYOUT_FRAGMENTDIALOGPROCESSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_question, LAYOUT_FRAGMENTDIALOGQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_full, LAYOUT_FRAGMENTMODULEFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_details, LAYOUT_FRAGMENTPLAYLISTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_details, LAYOUT_FRAGMENTRADIODETAILS);
        // One put covers both video player variants, because InnerLayoutIdLookup maps the default
        // tag and the landscape tag to the same fragment_video_player id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
        // The listitem_ entries follow in the same order as their constants; SparseIntArray keeps
        // its keys sorted internally, so the order of puts has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_full_module_card_audio, LAYOUT_LISTITEMFULLMODULECARDAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_full_module_card_live, LAYOUT_LISTITEMFULLMODULECARDLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_full_module_card_movie, LAYOUT_LISTITEMFULLMODULECARDMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_full_module_card_video, LAYOUT_LISTITEMFULLMODULECARDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_full_module_card_video_list, LAYOUT_LISTITEMFULLMODULECARDVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_mention_user, LAYOUT_LISTITEMMENTIONUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_card_movie, LAYOUT_LISTITEMMODULECARDMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_card_playlist_featured, LAYOUT_LISTITEMMODULECARDPLAYLISTFEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_card_radio_featured, LAYOUT_LISTITEMMODULECARDRADIOFEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_card_see_all, LAYOUT_LISTITEMMODULECARDSEEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_card_video, LAYOUT_LISTITEMMODULECARDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_card_video_list, LAYOUT_LISTITEMMODULECARDVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_movies, LAYOUT_LISTITEMMODULEMOVIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_playlists, LAYOUT_LISTITEMMODULEPLAYLISTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_playlists_featured, LAYOUT_LISTITEMMODULEPLAYLISTSFEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_radio, LAYOUT_LISTITEMMODULERADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_radio_featured, LAYOUT_LISTITEMMODULERADIOFEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_show_more, LAYOUT_LISTITEMMODULESHOWMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_title, LAYOUT_LISTITEMMODULETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_video, LAYOUT_LISTITEMMODULEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_module_video_list, LAYOUT_LISTITEMMODULEVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_player_video_list, LAYOUT_LISTITEMPLAYERVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_shimmer_module_playlist, LAYOUT_LISTITEMSHIMMERMODULEPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_shimmer_module_radio, LAYOUT_LISTITEMSHIMMERMODULERADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_track, LAYOUT_LISTITEMTRACK);
        // First view_ entry; from here each put pairs a view_ resource id with a number from 37 to
        // 59.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat, LAYOUT_VIEWCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_emotion, LAYOUT_VIEWEMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_emotions_control, LAYOUT_VIEWEMOTIONSCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_emotions_widget, LAYOUT_VIEWEMOTIONSWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_state, LAYOUT_VIEWERRORSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_module_item_shimmer, LAYOUT_VIEWFULLMODULEITEMSHIMMER);
        // "lable" is spelled this way in the R.layout field, the constant, the tag text and the
        // binding class. All of them must change together if the name ever changes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lable_new, LAYOUT_VIEWLABLENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_listener_counter, LAYOUT_VIEWLISTENERCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_full_header, LAYOUT_VIEWMODULEFULLHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_movie, LAYOUT_VIEWMODULEMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_playlist, LAYOUT_VIEWMODULEPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_playlist_featured, LAYOUT_VIEWMODULEPLAYLISTFEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_radio, LAYOUT_VIEWMODULERADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_radio_featured, LAYOUT_VIEWMODULERADIOFEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_show_more, LAYOUT_VIEWMODULESHOWMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_video, LAYOUT_VIEWMODULEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_video_list, LAYOUT_VIEWMODULEVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pip, LAYOUT_VIEWPIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_bottom, LAYOUT_VIEWPLAYERBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_mentions, LAYOUT_VIEWSEARCHMENTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sheet_player_module_video, LAYOUT_VIEWSHEETPLAYERMODULEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer, LAYOUT_VIEWTIMER);
        // Last of the 59 puts. The count must stay in step with the LAYOUT_ constants and with the
        // capacity given to the SparseIntArray constructor.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tooltip_new_message, LAYOUT_VIEWTOOLTIPNEWMESSAGE);
    }

    /**
     * Builds the binding for a layout with a single root view. The resource id is translated to an
     * internal number; unknown ids give 0 and fall straight through to the null return. Known ids
     * require a non-null tag on the root view, and the chosen factory method then checks the tag
     * text. Example: an id mapped to LAYOUT_VIEWTIMER (58) gives (58 - 1) / 50 = 1, so
     * createBindingGroupTwo builds ViewTimerBindingImpl when the tag is "layout/view_timer_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns 0, the SparseIntArray default, for any id not put in the static block. Every
        // stored value is between 1 and 59, so a hit is always positive.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Testing for zero filters out unknown ids before the tag is read, so views from layouts
        // outside this table never have their tags inspected here.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the null check here and the string
            // comparisons in the factory method work on the same value.
            final Object tag = view.getTag();
            // A null tag throws instead of returning null, so a known layout whose root has no tag
            // fails at once rather than quietly getting no binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each factory method handles a block of 50 layouts.
            switch((localizedLayoutId - 1) / 50) {
                // Internal numbers 1 to 50 give block 0.
                case 0: {
                    // Passes the internal number, not the resource id, along with the view and the
                    // tag already read.
                    return createBindingGroupOne(component, view, localizedLayoutId, tag);
                }
                // Internal numbers 51 to 100 give block 1; with the current constants only 51 to
                // 59 occur.
                case 1: {
                    return createBindingGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any block index
        // without a case.
        return null;
    }

    /**
     * Variant for layouts whose binding spans several root views. A null or empty array gives null
     * at once. Otherwise the first view's tag is checked for known layouts, but no binding is
     * built for any layout, so the result is null in every case that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null and empty arrays are treated alike. Testing length before reading views[0] avoids
        // an ArrayIndexOutOfBoundsException on empty input.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload; 0 means the id is not one of these
        // layouts, and the tag check is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of the other roots are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same failure as the single-view overload, so a missing tag on a known layout is
                // reported the same way by both entry points.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every non-empty array, whether the layout id is known or not.
        return null;
    }

    /**
     * Turns a root-view tag back into a layout resource id, the reverse of the tag checks in the
     * factory methods. Both fragment_video_player tags, default and landscape, give the same id. A
     * null tag, or a tag that is not in InnerLayoutIdLookup, gives 0. The nested class's map is
     * filled on first access to InnerLayoutIdLookup, so the first call pays for building it.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning 0 here keeps a null tag away from the map and gives it the same result as an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers and returns null on a miss. That null must be tested before
        // unboxing, or the return would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // 0 stands for both "no tag" and "unknown tag", so a caller cannot tell those two cases
        // apart.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding-property id; for example, 36 gives "item" and 62 gives
     * "viewModel". Ids outside 0 to 63 return null, because SparseArray.get returns null for a
     * missing key. The first call initializes the InnerBrLookup holder class.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // The value is returned unchanged, null included; no fallback name is built.
        return tmpVal;
    }

    /**
     * Lists the mappers from other packages that the data binding runtime can consult alongside
     * this one. Each call builds a new list with new mapper instances, so a caller can change the
     * result without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three adds that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Each add constructs its own mapper instance; the order of the adds is the order the
        // caller sees in the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.stfalcon.chatkit.DataBinderMapperImpl());
        result.add(new com.cynotix.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds bindings for internal numbers 1 to 50. Each case compares the tag with the single tag
     * text expected for that layout, or with two texts for the video player. On a mismatch it
     * throws IllegalArgumentException naming the layout and the tag received, so a view is never
     * given a binding class built for a different layout. Numbers outside 1 to 50 match no case
     * and give null.
     */
    private ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
            int networkLayoutId, Object tag) {
        // networkLayoutId is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not a resource
        // id; each case label is one of the LAYOUT_ constants.
        switch(networkLayoutId) {
            case LAYOUT_FRAGMENTBOTTOMMENU: {
                // equals is called on the literal, so a tag that is not a String, such as an
                // Integer, just fails the comparison and reaches the throw instead of causing a
                // ClassCastException.
                if ("layout/fragment_bottom_menu_0".equals(tag)) {
                    return new FragmentBottomMenuBindingImpl(component, view);
                }
                // The message adds the received tag through string concatenation, so it shows that
                // object's toString text.
                throw new IllegalArgumentException("The tag for fragment_bottom_menu is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCATEGORY: {
                if ("layout/fragment_category_0".equals(tag)) {
                    return new FragmentCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDIALOGERROR: {
                if ("layout/fragment_dialog_error_0".equals(tag)) {
                    return new FragmentDialogErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_error is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDIALOGERRORRETRY: {
                if ("layout/fragment_dialog_error_retry_0".equals(tag)) {
                    return new FragmentDialogErrorRetryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_error_retry is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDIALOGMODULEABOUT: {
                if ("layout/fragment_dialog_module_about_0".equals(tag)) {
                    return new FragmentDialogModuleAboutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_module_about is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDIALOGPROCESSING: {
                if ("layout/fragment_dialog_processing_0".equals(tag)) {
                    return new FragmentDialogProcessingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_processing is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDIALOGQUESTION: {
                if ("layout/fragment_dialog_question_0".equals(tag)) {
                    return new FragmentDialogQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_question is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEFULL: {
                if ("layout/fragment_module_full_0".equals(tag)) {
                    return new FragmentModuleFullBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_full is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPLAYLISTDETAILS: {
                if ("layout/fragment_playlist_details_0".equals(tag)) {
                    return new FragmentPlaylistDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_playlist_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRADIODETAILS: {
                if ("layout/fragment_radio_details_0".equals(tag)) {
                    return new FragmentRadioDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_radio_details is invalid. Received: " + tag);
            }
            // Two tags are accepted for one number. The default layout builds
            // FragmentVideoPlayerBindingImpl and the landscape layout builds
            // FragmentVideoPlayerBindingLandImpl. The order of the two checks does not matter,
            // since a tag can equal at most one of the texts.
            case LAYOUT_FRAGMENTVIDEOPLAYER: {
                if ("layout/fragment_video_player_0".equals(tag)) {
                    return new FragmentVideoPlayerBindingImpl(component, view);
                }
                // "layout-land/" marks the landscape variant. It is a separate binding class, but
                // it has the same resource id and internal number as the default layout.
                if ("layout-land/fragment_video_player_0".equals(tag)) {
                    return new FragmentVideoPlayerBindingLandImpl(component, view);
                }
                // Any other tag for number 11 throws here, including the tag of a different
                // layout.
                throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
            }
            // First listitem_ case, number 12. The pattern is the same as the fragment cases: one
            // accepted tag, otherwise a throw.
            case LAYOUT_LISTITEMFULLMODULECARDAUDIO: {
                if ("layout/listitem_full_module_card_audio_0".equals(tag)) {
                    return new ListitemFullModuleCardAudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_full_module_card_audio is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMFULLMODULECARDLIVE: {
                if ("layout/listitem_full_module_card_live_0".equals(tag)) {
                    return new ListitemFullModuleCardLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_full_module_card_live is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMFULLMODULECARDMOVIE: {
                if ("layout/listitem_full_module_card_movie_0".equals(tag)) {
                    return new ListitemFullModuleCardMovieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_full_module_card_movie is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMFULLMODULECARDVIDEO: {
                if ("layout/listitem_full_module_card_video_0".equals(tag)) {
                    return new ListitemFullModuleCardVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_full_module_card_video is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMFULLMODULECARDVIDEOLIST: {
                if ("layout/listitem_full_module_card_video_list_0".equals(tag)) {
                    return new ListitemFullModuleCardVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_full_module_card_video_list is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMENTIONUSER: {
                if ("layout/listitem_mention_user_0".equals(tag)) {
                    return new ListitemMentionUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_mention_user is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULECARDMOVIE: {
                if ("layout/listitem_module_card_movie_0".equals(tag)) {
                    return new ListitemModuleCardMovieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_card_movie is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULECARDPLAYLISTFEATURED: {
                if ("layout/listitem_module_card_playlist_featured_0".equals(tag)) {
                    return new ListitemModuleCardPlaylistFeaturedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_card_playlist_featured is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULECARDRADIOFEATURED: {
                if ("layout/listitem_module_card_radio_featured_0".equals(tag)) {
                    return new ListitemModuleCardRadioFeaturedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_card_radio_featured is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULECARDSEEALL: {
                if ("layout/listitem_module_card_see_all_0".equals(tag)) {
                    return new ListitemModuleCardSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_card_see_all is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULECARDVIDEO: {
                if ("layout/listitem_module_card_video_0".equals(tag)) {
                    return new ListitemModuleCardVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_card_video is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULECARDVIDEOLIST: {
                if ("layout/listitem_module_card_video_list_0".equals(tag)) {
                    return new ListitemModuleCardVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_card_video_list is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULEMOVIES: {
                if ("layout/listitem_module_movies_0".equals(tag)) {
                    return new ListitemModuleMoviesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_movies is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULEPLAYLISTS: {
                if ("layout/listitem_module_playlists_0".equals(tag)) {
                    return new ListitemModulePlaylistsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_playlists is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULEPLAYLISTSFEATURED: {
                if ("layout/listitem_module_playlists_featured_0".equals(tag)) {
                    return new ListitemModulePlaylistsFeaturedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_playlists_featured is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULERADIO: {
                if ("layout/listitem_module_radio_0".equals(tag)) {
                    return new ListitemModuleRadioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_radio is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULERADIOFEATURED: {
                if ("layout/listitem_module_radio_featured_0".equals(tag)) {
                    return new ListitemModuleRadioFeaturedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_radio_featured is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULESHOWMORE: {
                if ("layout/listitem_module_show_more_0".equals(tag)) {
                    return new ListitemModuleShowMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_show_more is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULETITLE: {
                if ("layout/listitem_module_title_0".equals(tag)) {
                    return new ListitemModuleTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_title is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULEVIDEO: {
                if ("layout/listitem_module_video_0".equals(tag)) {
                    return new ListitemModuleVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_video is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMODULEVIDEOLIST: {
                if ("layout/listitem_module_video_list_0".equals(tag)) {
                    return new ListitemModuleVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_module_video_list is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMPLAYERVIDEOLIST: {
                if ("layout/listitem_player_video_list_0".equals(tag)) {
                    return new ListitemPlayerVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_player_video_list is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSHIMMERMODULEPLAYLIST: {
                if ("layout/listitem_shimmer_module_playlist_0".equals(tag)) {
                    return new ListitemShimmerModulePlaylistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_shimmer_module_playlist is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSHIMMERMODULERADIO: {
                if ("layout/listitem_shimmer_module_radio_0".equals(tag)) {
                    return new ListitemShimmerModuleRadioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_shimmer_module_radio is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTRACK: {
                if ("layout/listitem_track_0".equals(tag)) {
                    return new ListitemTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_track is invalid. Received: " + tag);
            }
            // First view_ case, number 37. The view_ cases continue past the end of this method
            // into createBindingGroupTwo.
            case LAYOUT_VIEWCHAT: {
                if ("layout/view_chat_0".equals(tag)) {
                    return new ViewChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_chat is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMOTION: {
                if ("layout/view_emotion_0".equals(tag)) {
                    return new ViewEmotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_emotion is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMOTIONSCONTROL: {
                if ("layout/view_emotions_control_0".equals(tag)) {
                    return new ViewEmotionsControlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_emotions_control is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWEMOTIONSWIDGET: {
                if ("layout/view_emotions_widget_0".equals(tag)) {
                    return new ViewEmotionsWidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_emotions_widget is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWERRORSTATE: {
                if ("layout/view_error_state_0".equals(tag)) {
                    return new ViewErrorStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_error_state is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWFULLMODULEITEMSHIMMER: {
                if ("layout/view_full_module_item_shimmer_0".equals(tag)) {
                    return new ViewFullModuleItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_full_module_item_shimmer is invalid. Received: " + tag);
            }
            // The tag and the message both use the "lable" spelling of the layout name, matching
            // the R.layout field.
            case LAYOUT_VIEWLABLENEW: {
                if ("layout/view_lable_new_0".equals(tag)) {
                    return new ViewLableNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_lable_new is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWLISTENERCOUNTER: {
                if ("layout/view_listener_counter_0".equals(tag)) {
                    return new ViewListenerCounterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_listener_counter is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMODULEFULLHEADER: {
                if ("layout/view_module_full_header_0".equals(tag)) {
                    return new ViewModuleFullHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_full_header is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMODULEMOVIE: {
                if ("layout/view_module_movie_0".equals(tag)) {
                    return new ViewModuleMovieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_movie is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMODULEPLAYLIST: {
                if ("layout/view_module_playlist_0".equals(tag)) {
                    return new ViewModulePlaylistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_playlist is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMODULEPLAYLISTFEATURED: {
                if ("layout/view_module_playlist_featured_0".equals(tag)) {
                    return new ViewModulePlaylistFeaturedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_playlist_featured is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMODULERADIO: {
                if ("layout/view_module_radio_0".equals(tag)) {
                    return new ViewModuleRadioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_radio is invalid. Received: " + tag);
            }
            // Last case in this method, number 50; the next layout, number 51, is handled in
            // createBindingGroupTwo.
            case LAYOUT_VIEWMODULERADIOFEATURED: {
                if ("layout/view_module_radio_featured_0".equals(tag)) {
                    return new ViewModuleRadioFeaturedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_radio_featured is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers that match no case. getDataBinder sends this method only 1 to
        // 50, and every one of those has a case.
        return null;
    }

    /**
     * Same tag-checked construction as createBindingGroupOne, for internal numbers 51 to 59.
     * getDataBinder calls it only when (n - 1) / 50 equals 1. The name networkLayoutId is kept
     * from the signature of the first method.
     */
    private ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
            int networkLayoutId, Object tag) {
        // Example: number 51 matches LAYOUT_VIEWMODULESHOWMORE and, with the tag
        // "layout/view_module_show_more_0", builds ViewModuleShowMoreBindingImpl.
        switch(networkLayoutId) {
            case LAYOUT_VIEWMODULESHOWMORE: {
                if ("layout/view_module_show_more_0".equals(tag)) {
                    return new ViewModuleShowMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_show_more is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMODULEVIDEO: {
                if ("layout/view_module_video_0".equals(tag)) {
                    return new ViewModuleVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_video is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMODULEVIDEOLIST: {
                if ("layout/view_module_video_list_0".equals(tag)) {
                    return new ViewModuleVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_module_video_list is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPIP: {
                if ("layout/view_pip_0".equals(tag)) {
                    return new ViewPipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_pip is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPLAYERBOTTOM: {
                if ("layout/view_player_bottom_0".equals(tag)) {
                    return new ViewPlayerBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_player_bottom is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSEARCHMENTIONS: {
                if ("layout/view_search_mentions_0".equals(tag)) {
                    return new ViewSearchMentionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_search_mentions is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSHEETPLAYERMODULEVIDEO: {
                if ("layout/view_sheet_player_module_video_0".equals(tag)) {
                    return new ViewSheetPlayerModuleVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sheet_player_module_video is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWTIMER: {
                if ("layout/view_timer_0".equals(tag)) {
                    return new ViewTimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_timer is invalid. Received: " + tag);
            }
            // Last case, number 59, the highest internal number in use.
            case LAYOUT_VIEWTOOLTIPNEWMESSAGE: {
                if ("layout/view_tooltip_new_message_0".equals(tag)) {
                    return new ViewTooltipNewMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_tooltip_new_message is invalid. Received: " + tag);
            }
        }
        // Reached for numbers that match no case. From getDataBinder that can only be a number
        // from 60 to 100, and none is defined.
        return null;
    }

    /**
     * Holds the name of each binding-property id and is read only by convertBrIdToString. As a
     * nested static class it is initialized on first use, not when DataBinderMapperImpl itself is
     * loaded.
     */
    private static class InnerBrLookup {
        /**
         * Sized for the 64 ids, 0 to 63, put in the static block.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(64);

        static {
            // Id 0 is "_all". The other names follow in alphabetical order and are numbered
            // without gaps up to 63.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "adapterSelectMentions");
            sKeys.put(3, "adapterTracks");
            sKeys.put(4, "adapterVideos");
            sKeys.put(5, "avatar");
            sKeys.put(6, "chatAdapter");
            sKeys.put(7, "container");
            sKeys.put(8, "countListeners");
            sKeys.put(9, "countNewMessages");
            sKeys.put(10, "countVideos");
            sKeys.put(11, "date");
            sKeys.put(12, "description");
            sKeys.put(13, "emotion");
            sKeys.put(14, "emotionIcon");
            sKeys.put(15, "emotionOwner");
            sKeys.put(16, "emotionsConfig");
            sKeys.put(17, "iconProfile");
            sKeys.put(18, "image");
            sKeys.put(19, "imageCard");
            sKeys.put(20, "imageCardBg");
            sKeys.put(21, "imageCover");
            sKeys.put(22, "imageShadow");
            sKeys.put(23, "info");
            sKeys.put(24, "infoPlaylist");
            sKeys.put(25, "isActive");
            sKeys.put(26, "isAvailable");
            sKeys.put(27, "isBanned");
            sKeys.put(28, "isEnd");
            sKeys.put(29, "isHasBackgroundImage");
            sKeys.put(30, "isNew");
            sKeys.put(31, "isNoEmptyEpisodesBottomSheet");
            sKeys.put(32, "isPlaying");
            sKeys.put(33, "isVisibleCountNewMessagesTooltip");
            sKeys.put(34, "isVisiblePlayAll");
            sKeys.put(35, "isVisibleTitle");
            sKeys.put(36, "item");
            sKeys.put(37, "layoutManager");
            // Id 36, "item", is the example name used above for convertBrIdToString.
            sKeys.put(38, "listItem");
            sKeys.put(39, "listItems");
            sKeys.put(40, "listVideos");
            sKeys.put(41, "listener");
            sKeys.put(42, "listenersCount");
            sKeys.put(43, "moduleListener");
            sKeys.put(44, "moduleSettings");
            sKeys.put(45, "nameArtist");
            sKeys.put(46, "nameTrack");
            sKeys.put(47, "onCLick");
            sKeys.put(48, "onEmotionClicked");
            // "onCLick" is stored with this exact capitalization, and convertBrIdToString returns
            // it as written.
            sKeys.put(49, "onPlayClick");
            sKeys.put(50, "onShowAboutCardClick");
            sKeys.put(51, "onShowCardClick");
            sKeys.put(52, "onShowFullCardClick");
            sKeys.put(53, "onShowFullModuleClick");
            sKeys.put(54, "onShowModuleClick");
            sKeys.put(55, "parentDisposable");
            sKeys.put(56, "playListener");
            sKeys.put(57, "player");
            sKeys.put(58, "sdkRouter");
            sKeys.put(59, "shimmerAdapter");
            sKeys.put(60, "subTitle");
            sKeys.put(61, "title");
            sKeys.put(62, "viewModel");
            // Highest id, 63; any id above it returns null from convertBrIdToString.
            sKeys.put(63, "viewPool");
        }
    }

    /**
     * Maps root tag strings to layout resource ids for getLayoutId. It has 60 entries for 59
     * layouts, because fragment_video_player contributes both its default tag and its landscape
     * tag, and both point to the same id.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The constructor argument of 60 matches the number of puts below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

        static {
            // Each key must match, character for character, the tag text compared in the factory
            // methods. A tag that is present in one place but missing from the other makes
            // getLayoutId and getDataBinder disagree about that layout.
            sKeys.put("layout/fragment_bottom_menu_0", R.layout.fragment_bottom_menu);
            sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
            sKeys.put("layout/fragment_dialog_error_0", R.layout.fragment_dialog_error);
            sKeys.put("layout/fragment_dialog_error_retry_0", R.layout.fragment_dialog_error_retry);
            sKeys.put("layout/fragment_dialog_module_about_0", R.layout.fragment_dialog_module_about);
            sKeys.put("layout/fragment_dialog_processing_0", R.layout.fragment_dialog_processing);
            sKeys.put("layout/fragment_dialog_question_0", R.layout.fragment_dialog_question);
            sKeys.put("layout/fragment_module_full_0", R.layout.fragment_module_full);
            sKeys.put("layout/fragment_playlist_details_0", R.layout.fragment_playlist_details);
            sKeys.put("layout/fragment_radio_details_0", R.layout.fragment_radio_details);
            // The landscape and default tags share one resource id, so getLayoutId cannot report
            // which variant a view came from.
            sKeys.put("layout-land/fragment_video_player_0", R.layout.fragment_video_player);
            sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
            sKeys.put("layout/listitem_full_module_card_audio_0", R.layout.listitem_full_module_card_audio);
            sKeys.put("layout/listitem_full_module_card_live_0", R.layout.listitem_full_module_card_live);
            sKeys.put("layout/listitem_full_module_card_movie_0", R.layout.listitem_full_module_card_movie);
            sKeys.put("layout/listitem_full_module_card_video_0", R.layout.listitem_full_module_card_video);
            sKeys.put("layout/listitem_full_module_card_video_list_0", R.layout.listitem_full_module_card_video_list);
            sKeys.put("layout/listitem_mention_user_0", R.layout.listitem_mention_user);
            sKeys.put("layout/listitem_module_card_movie_0", R.layout.listitem_module_card_movie);
            sKeys.put("layout/listitem_module_card_playlist_featured_0", R.layout.listitem_module_card_playlist_featured);
            sKeys.put("layout/listitem_module_card_radio_featured_0", R.layout.listitem_module_card_radio_featured);
            sKeys.put("layout/listitem_module_card_see_all_0", R.layout.listitem_module_card_see_all);
            sKeys.put("layout/listitem_module_card_video_0", R.layout.listitem_module_card_video);
            sKeys.put("layout/listitem_module_card_video_list_0", R.layout.listitem_module_card_video_list);
            sKeys.put("layout/listitem_module_movies_0", R.layout.listitem_module_movies);
            sKeys.put("layout/listitem_module_playlists_0", R.layout.listitem_module_playlists);
            sKeys.put("layout/listitem_module_playlists_featured_0", R.layout.listitem_module_playlists_featured);
            sKeys.put("layout/listitem_module_radio_0", R.layout.listitem_module_radio);
            sKeys.put("layout/listitem_module_radio_featured_0", R.layout.listitem_module_radio_featured);
            sKeys.put("layout/listitem_module_show_more_0", R.layout.listitem_module_show_more);
            sKeys.put("layout/listitem_module_title_0", R.layout.listitem_module_title);
            sKeys.put("layout/listitem_module_video_0", R.layout.listitem_module_video);
            sKeys.put("layout/listitem_module_video_list_0", R.layout.listitem_module_video_list);
            sKeys.put("layout/listitem_player_video_list_0", R.layout.listitem_player_video_list);
            sKeys.put("layout/listitem_shimmer_module_playlist_0", R.layout.listitem_shimmer_module_playlist);
            sKeys.put("layout/listitem_shimmer_module_radio_0", R.layout.listitem_shimmer_module_radio);
            sKeys.put("layout/listitem_track_0", R.layout.listitem_track);
            sKeys.put("layout/view_chat_0", R.layout.view_chat);
            sKeys.put("layout/view_emotion_0", R.layout.view_emotion);
            sKeys.put("layout/view_emotions_control_0", R.layout.view_emotions_control);
            sKeys.put("layout/view_emotions_widget_0", R.layout.view_emotions_widget);
            sKeys.put("layout/view_error_state_0", R.layout.view_error_state);
            sKeys.put("layout/view_full_module_item_shimmer_0", R.layout.view_full_module_item_shimmer);
            // Keeps the "lable" spelling so it matches the tag compared in createBindingGroupOne.
            sKeys.put("layout/view_lable_new_0", R.layout.view_lable_new);
            sKeys.put("layout/view_listener_counter_0", R.layout.view_listener_counter);
            sKeys.put("layout/view_module_full_header_0", R.layout.view_module_full_header);
            sKeys.put("layout/view_module_movie_0", R.layout.view_module_movie);
            sKeys.put("layout/view_module_playlist_0", R.layout.view_module_playlist);
            sKeys.put("layout/view_module_playlist_featured_0", R.layout.view_module_playlist_featured);
            sKeys.put("layout/view_module_radio_0", R.layout.view_module_radio);
            sKeys.put("layout/view_module_radio_featured_0", R.layout.view_module_radio_featured);
            sKeys.put("layout/view_module_show_more_0", R.layout.view_module_show_more);
            sKeys.put("layout/view_module_video_0", R.layout.view_module_video);
            sKeys.put("layout/view_module_video_list_0", R.layout.view_module_video_list);
            sKeys.put("layout/view_pip_0", R.layout.view_pip);
            sKeys.put("layout/view_player_bottom_0", R.layout.view_player_bottom);
            sKeys.put("layout/view_search_mentions_0", R.layout.view_search_mentions);
            sKeys.put("layout/view_sheet_player_module_video_0", R.layout.view_sheet_player_module_video);
            sKeys.put("layout/view_timer_0", R.layout.view_timer);
            // Last entry, pairing the tag of internal number 59 with its resource id.
            sKeys.put("layout/view_tooltip_new_message_0", R.layout.view_tooltip_new_message);
        }
    }
}
