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
    public static final int clickAction = 9;
    public static final int clickHandler = 10;
    public static final int clickListener = 11;
    public static final int containerData = 12;
    public static final int contentItem = 13;
    public static final int counter = 14;
    public static final int coverImage = 15;
    public static final int emotion = 16;
    public static final int emotionList = 17;
    public static final int eventHandler = 18;
    public static final int expanded = 19;
    public static final int featured = 20;
    public static final int handler = 21;
    public static final int highlighted = 22;
    public static final int image = 23;
    public static final int imageModel = 24;
    public static final int isFavorite = 25;
    public static final int item = 26;
    public static final int itemListener = 27;
    public static final int items = 28;
    public static final int layoutManager = 29;
    public static final int media = 30;
    public static final int mentionsListener = 31;
    public static final int messageAdapter = 32;
    public static final int moduleCallback = 33;
    public static final int moduleData = 34;
    public static final int moduleListener = 35;
    public static final int moduleModel = 36;
    public static final int onClick = 37;
    public static final int onClickAction = 38;
    public static final int onControlClicked = 39;
    public static final int onMoreClick = 40;
    public static final int onPlayClick = 41;
    public static final int onShuffleClick = 42;
    public static final int parentDisposable = 43;
    public static final int playerState = 44;
    public static final int playing = 45;
    public static final int playlist = 46;
    public static final int playlistTitle = 47;
    public static final int position = 48;
    public static final int presenter = 49;
    public static final int previousEmotion = 50;
    public static final int scrollListener = 51;
    public static final int sdkRouter = 52;
    public static final int seeAllAction = 53;
    public static final int selected = 54;
    public static final int showImage = 55;
    public static final int showLabel = 56;
    public static final int showTitle = 57;
    public static final int subtitle = 58;
    public static final int subtitleText = 59;
    public static final int title = 60;
    public static final int titleText = 61;
    public static final int track = 62;
    public static final int viewModel = 63;
    public static final int viewPool = 64;
    public static final int viewState = 65;
    public static final int visible = 66;
}
