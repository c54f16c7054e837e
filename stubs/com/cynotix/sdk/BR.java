/*
 * Stands in for the BR class that the data-binding compiler writes for the media SDK (not held):
 * one id per variable or bindable property that the SDK's binding classes name, in the compiler's
 * order (_all first, then the names sorted).
 */
package com.cynotix.sdk;

public class BR {
    public static final int _all = 0;
    public static final int action = 1;
    public static final int adapter = 2;
    public static final int adapterState = 3;
    public static final int avatarImage = 4;
    public static final int banned = 5;
    public static final int caption = 6;
    public static final int categoryData = 7;
    public static final int categoryInfo = 8;
    public static final int categoryViewModel = 9;
    public static final int clickAction = 10;
    public static final int clickHandler = 11;
    public static final int clickListener = 12;
    public static final int containerData = 13;
    public static final int contentItem = 14;
    public static final int counter = 15;
    public static final int coverImage = 16;
    public static final int emotion = 17;
    public static final int emotionList = 18;
    public static final int errorViewModel = 19;
    public static final int eventHandler = 20;
    public static final int expanded = 21;
    public static final int featured = 22;
    public static final int handler = 23;
    public static final int highlighted = 24;
    public static final int image = 25;
    public static final int imageModel = 26;
    public static final int isFavorite = 27;
    public static final int item = 28;
    public static final int itemListener = 29;
    public static final int items = 30;
    public static final int layoutManager = 31;
    public static final int listener = 32;
    public static final int media = 33;
    public static final int mentionsListener = 34;
    public static final int messageAdapter = 35;
    public static final int moduleCallback = 36;
    public static final int moduleData = 37;
    public static final int moduleListener = 38;
    public static final int moduleModel = 39;
    public static final int onClick = 40;
    public static final int onClickAction = 41;
    public static final int onControlClicked = 42;
    public static final int onMoreClick = 43;
    public static final int onPlayClick = 44;
    public static final int onShuffleClick = 45;
    public static final int parentDisposable = 46;
    public static final int playerState = 47;
    public static final int playing = 48;
    public static final int playlist = 49;
    public static final int playlistTitle = 50;
    public static final int position = 51;
    public static final int presenter = 52;
    public static final int previousEmotion = 53;
    public static final int scrollListener = 54;
    public static final int sdkRouter = 55;
    public static final int seeAllAction = 56;
    public static final int selected = 57;
    public static final int showImage = 58;
    public static final int showLabel = 59;
    public static final int showTitle = 60;
    public static final int subtitle = 61;
    public static final int subtitleText = 62;
    public static final int title = 63;
    public static final int titleText = 64;
    public static final int track = 65;
    public static final int viewModel = 66;
    public static final int viewPool = 67;
    public static final int viewState = 68;
    public static final int visible = 69;
}
