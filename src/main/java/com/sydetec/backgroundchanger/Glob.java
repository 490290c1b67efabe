/*
 * Holds process-wide static data that any class can read or overwrite: counters, bitmaps and
 * strings handed between screens, the share text and this app's store link, and arrays describing
 * other apps. Nothing here is final or synchronized, so the last writer wins and readers see
 * whatever was stored most recently. The app arrays line up by index in two groups. One group has
 * six entries each: offline names, drawable logos, descriptions and links. The other has
 * fifty-five entries each: logo URLs, links and display names, and Grid_Adapter reads the names by
 * row position.
 */
package com.sydetec.backgroundchanger;

import android.graphics.Bitmap;

public class Glob {
    /**
     * Starts at zero and nothing in this class changes it, so its value at any moment depends only
     * on whichever classes increment or reset it.
     */
    public static int count_gallery = 0;

    /**
     * These three counters, like count_gallery, start at zero and are never touched here; being
     * static ints, they persist across screens until the process ends.
     */
    public static int count = 0;
    public static int count_effect = 0;
    public static int count_shape = 0;
    /**
     * Declares two Bitmap references in one statement, both null until assigned. Because they are
     * static, a bitmap stored here stays reachable, and its pixel memory cannot be reclaimed,
     * until the field is overwritten or set to null.
     */
    public static Bitmap bmp, original;
    /**
     * A separate reference from bmp and original, so assigning it leaves those two unchanged; it
     * is null until set.
     */
    public static Bitmap bitErase;
    /**
     * Null until some class assigns it, so readers must handle null.
     */
    public static String pass;
    public static String app_name = "Background Changer";
    /**
     * Plain text with no format placeholders, so it can be used as-is wherever share text is
     * needed.
     */
    public static String share_string = "Hey! Check Out Background Changer,Erase part Of Photo And Make Awesome Photo with awesome background!!";
    public static String app_store_url = "https://play.google.com/store/apps/details?id=com.example.backgroundchanger";

    /**
     * Like pass and pass_bm, null by default; img_cut is set to null explicitly, which is the same
     * as the default.
     */
    public static String pass_st;
    public static Bitmap pass_bm;
    public static Bitmap img_cut = null;
    /**
     * Nine boxed drawable IDs in order, so index i gives R.drawable.e_i for i from 0 to 8; using
     * Integer rather than int lets the array back an object-typed list directly.
     */
    public static Integer[] imgid2 = {


            R.drawable.e_0, R.drawable.e_1, R.drawable.e_2, R.drawable.e_3, R.drawable.e_4,
            R.drawable.e_5, R.drawable.e_6, R.drawable.e_7, R.drawable.e_8,

    };
    /**
     * First of four six-entry arrays, with applogo, appdis and appurloffline, that match by
     * position. For example, index 3 pairs the fourth name with logo_facechager_128, the fourth
     * description and the funnyfaceschanger link.
     */
    public static String[] allappname = {"Best Profile Maker", "Video Mixer", "Call Recorder", "Funny Face Changer", "Heart Memorable Photo", "Flash Alert"};
    /**
     * These logos are compiled-in resource IDs, so they need no network, unlike app_logoonline;
     * the trailing comma before the closing brace is legal in a Java array initializer.
     */
    public static int[] applogo = {

            R.drawable.logo_profilephotomaker_128, R.drawable.logo_videomixer_128,
            R.drawable.logo_callrecoder_128, R.drawable.logo_facechager_128,
            R.drawable.logo_heart_memarable_photo_128, R.drawable.logo_flash_128,};

    /**
     * Six descriptions, one per name in allappname at the same index; several end in a trailing
     * space, which will show if they are concatenated with other text.
     */
    public static String[] appdis = {"Profile Photo Maker is one of the Best Profile Maker", "Video Mixer provide a facility for changing Music of any videos. ", "Callrecorder is used to record your all Calls ", "Funny Face Changer will make your friends photo More Funny and Creative", "Make your Picture unforgettable with Heart Memorable Photo. Express Your Love by Making Your Pics. It’s also have Photo Effects to Give awesome looks to your pic. ",

            "Flash Alerts on Call and SMS Blinking LED Flash light on Incoming Calls and Sms."};


    /**
     * Six links in the same order as allappname; changing the order or length of one of the four
     * arrays without the others misaligns names, logos, descriptions and links.
     */
    public static String[] appurloffline = {"https://play.google.com/store/apps/details?id=com.example.webprofilephotomaker", "https://play.google.com/store/apps/details?id=com.example.mixvideoaudio", "https://play.google.com/store/apps/details?id=com.example.autocallrecorder", "https://play.google.com/store/apps/details?id=com.example.funnyfaceschanger", "https://play.google.com/store/apps/details?id=com.example.heartmemorablephoto", "https://play.google.com/store/apps/details?id=com.example.flashoncallsms"

    };
    /**
     * Fifty-five remote logo URLs, one for each entry of appurl and allappname1 at the same index.
     * For example, index 4 pairs logo_callrecoder_128 with the autocallrecorder link and the name
     * at allappname1[4]. Most end in .png and one in .jpg, and a few lack the _128 suffix, so the
     * file names follow no single pattern.
     */
    public static String[] app_logoonline = {"https://files.example/logo_janmastmi_128.png",
            "https://files.example/logo_rakhiphoto_128.png",
            "https://files.example/logo_patidar_anamat_128.png",
            "https://files.example/logo_videoeditor_128.png",
            "https://files.example/logo_callrecoder_128.png",
            "https://files.example/logo_videomute_128.png",
            "https://files.example/logo_photomixer_128.png",
            "https://files.example/logo_bodytempressure_128.png",
            "https://files.example/logo_nature_128.png",
            "https://files.example/logo_videocompress_128.png",
            "https://files.example/logo_vehicle_128.png",
            "https://files.example/logo_ballonphotoframe_128.png",
            "https://files.example/logo_videocutter_128.png",
            "https://files.example/logo_bdayphoto_128.png",
            "https://files.example/logo_videomixer_128.png",
            "https://files.example/logo_beach_photo_128.png",
            "https://files.example/logo_lovecalci_128.png",
            "https://files.example/logo_bloodpressure_128.png",
            "https://files.example/logo_annivesaryphoto_128.png",
            "https://files.example/logo_collage_128.png",
            "https://files.example/logo_crackscreen_128.png",
            "https://files.example/logo_cutpaste_128.png",
            "https://files.example/logo_electricscreen_128.png",
            "https://files.example/logo_facechager_128.png",
            "https://files.example/logo_famousphoto_128.png",
            "https://files.example/logo_flash_128.png",
            "https://files.example/logo_flowerphoto_frame_128.png",
            "https://files.example/logo_gharelu_128.png",
            "https://files.example/logo_god_128.png",
            "https://files.example/logo_godmantra_128.png",
            "https://files.example/logo_health_128.png",
            "https://files.example/logo_gogglephotoframe_128.png",
            "https://files.example/logo_gujaratiupachar.png",
            "https://files.example/logo_heart_memarable_photo_128.png",
            "https://files.example/logo_indianflagliveclock_128.png",
            "https://files.example/logo_lovelocker_128.png",
            "https://files.example/logo_mirror_photo.png",
            "https://files.example/logo_mp3compressor_128.png",
            "https://files.example/logo_mp3cutter_128.png",
            "https://files.example/logo_animalvoice_128.png",
            "https://files.example/logo_mvixplauer_128.png",
            "https://files.example/logo_photoeditor_128.png",
            "https://files.example/logo_bimari_upachar.png",
            "https://files.example/logo_photoshape_128.png",
            "https://files.example/logo_profilephotomaker_128.png",
            "https://files.example/logo_quptes_128.jpg",
            "https://files.example/logo_rainphotoframe_128.png",
            "https://files.example/logo_statuforwhatsapp_128.png",
            "https://files.example/logo_tshirtphotoframe_128.png",
            "https://files.example/logo_videoconverter_128.png",
            "https://files.example/logo_videolocker_128.png",
            "https://files.example/logo_weedingphoto_128.png",
            "https://files.example/logo_whatsapp_128.png",
            "https://files.example/logo_yogatips_128.png",
            "https://files.example/logo_independancephoto_128_.png"
    };
    /**
     * Fifty-five links in the same order as app_logoonline and allappname1. Adding an app means
     * inserting its link here, its logo URL and its name at the same index, or a grid row will
     * show one app's name beside another app's logo.
     */
    public static String[] appurl = {"https://play.google.com/store/apps/details?id=com.example.janmasthamiphoto",
            "https://play.google.com/store/apps/details?id=com.example.rakhiphotoframe",
            "https://play.google.com/store/apps/details?id=com.example.patidaranamat",
            "https://play.google.com/store/apps/details?id=com.example.videoeditor",
            "https://play.google.com/store/apps/details?id=com.example.autocallrecorder",
            "https://play.google.com/store/apps/details?id=com.example.videomute",
            "https://play.google.com/store/apps/details?id=com.example.photomixer",
            "https://play.google.com/store/apps/details?id=com.example.bodytempressure",
            "https://play.google.com/store/apps/details?id=com.example.naturephoto",
            "https://play.google.com/store/apps/details?id=com.example.videocompressor",
            "https://play.google.com/store/apps/details?id=com.example.vehiclehoardingframe",
            "https://play.google.com/store/apps/details?id=com.example.balloonphotoframe",
            "https://play.google.com/store/apps/details?id=com.example.hdvideocutter",
            "https://play.google.com/store/apps/details?id=com.example.bdayphotoframe",
            "https://play.google.com/store/apps/details?id=com.example.mixvideoaudio",
            "https://play.google.com/store/apps/details?id=com.example.beachphotoframe",
            "https://play.google.com/store/apps/details?id=com.example.lovecalculator",
            "https://play.google.com/store/apps/details?id=com.example.bloodpressure",
            "https://play.google.com/store/apps/details?id=com.example.anniversaryphoto",
            "https://play.google.com/store/apps/details?id=com.example.photocollagemaker",
            "https://play.google.com/store/apps/details?id=com.example.crackscreen",
            "https://play.google.com/store/apps/details?id=com.example.cutpasteapp",
            "https://play.google.com/store/apps/details?id=com.example.electricscreen",
            "https://play.google.com/store/apps/details?id=com.example.funnyfaceschanger",
            "https://play.google.com/store/apps/details?id=com.example.famousphotoframes",
            "https://play.google.com/store/apps/details?id=com.example.flashoncallsms",
            "https://play.google.com/store/apps/details?id=com.example.flowerphotoframe",
            "https://play.google.com/store/apps/details?id=com.example.ghareluupachar",
            "https://play.google.com/store/apps/details?id=com.example.allgods",
            "https://play.google.com/store/apps/details?id=com.example.godmantra",
            "https://play.google.com/store/apps/details?id=com.example.healthtips",
            "https://play.google.com/store/apps/details?id=com.example.gogglesphotoframe",
            "https://play.google.com/store/apps/details?id=com.example.gujaratiupachar",
            "https://play.google.com/store/apps/details?id=com.example.heartmemorablephoto",
            "https://play.google.com/store/apps/details?id=com.example.indiaflaglivewall",
            "https://play.google.com/store/apps/details?id=com.example.lovelocket",
            "https://play.google.com/store/apps/details?id=com.example.mirrorphotoeffect",
            "https://play.google.com/store/apps/details?id=com.example.mp3compressor",
            "https://play.google.com/store/apps/details?id=com.example.mp3cutter",
            "https://play.google.com/store/apps/details?id=com.example.webanimalvoice",
            "https://play.google.com/store/apps/details?id=com.example.hdvideoplayer",
            "https://play.google.com/store/apps/details?id=com.example.smartphotoeditor",
            "https://play.google.com/store/apps/details?id=com.example.bimariupachar",
            "https://play.google.com/store/apps/details?id=com.example.photoshape",
            "https://play.google.com/store/apps/details?id=com.example.webprofilephotomaker",
            "https://play.google.com/store/apps/details?id=com.example.quotes",
            "https://play.google.com/store/apps/details?id=com.example.rainyphotoframess",
            "https://play.google.com/store/apps/details?id=com.example.statuscollection",
            "https://play.google.com/store/apps/details?id=com.example.tshirtphotoframe",
            "https://play.google.com/store/apps/details?id=com.example.hdvideoconverter",
            "https://play.google.com/store/apps/details?id=com.example.webvideolocker",
            "https://play.google.com/store/apps/details?id=com.example.weddingphotoframe",
            "https://play.google.com/store/apps/details?id=com.example.hindistatusapp",
            "https://play.google.com/store/apps/details?id=com.example.yogatips",
            "https://play.google.com/store/apps/details?id=com.example.independancephoto"
    };

    /**
     * Grid_Adapter reads these names by row position instead of using the itemname array it is
     * given.
     */
    public static String[] allappname1 = {"Janmastmi Photo", "Rakhi Photo Frame", "Patidar Anamat", "Video Editor", "Call Recoder",
            "Video Mute", "Photo Mixer", "Body tempresture", "Nature Photo Frame", "Video Compressor", "Vehicle Photo Frame",
            "Balloon Photo", "Video Cutter", "Birthday Photo", "Video mixer", "Beach Photo", "Love Calculator", "Blood Pressure",
            "Anniversary", "Photo Collage", "Crack Screen", "Cut paste", "Electeric Screen", "Face Changer",
            "Famous Photo","Flash Alert ","Flower Photo","Gharelu Upchar","God Wallpaper","God Mantra",
            "Health Tips","Goggle Photo","Gujarati Upchar","Heart Memorable","Indian Clock Wallpaper",
            "Love Locket","Mirror Photo","MP3 Compressor","MP3 Cutter","Animal Voice","HD Video Player",
            "Photo Editor","Bimari Uochar","Photo Shap","Profile Photo"," Best Quotes",
            "Rain Photo","Status Collection","T-Shirt photo","Video Convertor","Video Locker"
            ,"Wedding Photo","Whatusp Status","Yoga Tips","Independace Day"};


}
