/*
 * Shows one section of a homemade pregnancy test article, chosen by the "pos" string extra of the
 * launching intent, in a ListView, with a banner ad below it and a rate/more-apps menu. Thirteen
 * sections are stored as sets of three one-element arrays: a title array (prgmNameListSubN), a
 * body array (prgmNameListN) and an image array (prgmImagesN), all sharing the number N. onCreate
 * matches pos against "1" to "13", hands the matching set to a DetailsAdapter on list2, then
 * builds, attaches and loads the ad. onDestroy releases the ad view, and the menu handlers pass
 * the two menu items on to the RateMoreApp built in onCreate.
 */
package com.jalrezo.bloodpressurediary;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * The activity keeps no state between launches; everything it shows is chosen again from the
 * intent extra each time onCreate runs.
 */
public class TestTypeLearnMore extends AppCompatActivity
{
    /**
     * Set to this activity at the start of onCreate and used as the Context for each
     * DetailsAdapter, so it must be assigned before the switch builds an adapter.
     */
    Activity currentActivity;
    /**
     * Created in onCreate; both options-menu actions go through it, which works because the menu
     * is only built after onCreate.
     */
    private RateMoreApp ratemore;

    /**
     * The list2 ListView from the layout; it gets an adapter only when pos is one of "1" to "13",
     * otherwise it stays empty.
     */
    ListView lv;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy; those two callbacks are the only
     * places that touch it.
     */
    private AdView adView;
    /**
     * Section key read from the "pos" extra; it is matched as exact text, so "5" picks section 5
     * but "05" or " 5" matches no case.
     */
    String pos;

    /**
     * Body text for section 1; each body array holds exactly one string, matching the one title in
     * prgmNameListSub1 and the one image in prgmImages1, so the three arrays given to
     * DetailsAdapter have the same length.
     */
    public static String[] prgmNameList1 = {"Pregnancy is not a new phenomenon. Women have been getting pregnant and giving birth " +
            "for many thousands of years, and it is almost a certainty that they have been trying for the same length " +
            "of time to find ways of confirming their pregnancy in its early stages. The options of visiting a doctor " +
            "or buying an over-the-counter pregnancy test from a pharmacy were not available to the ancestors of modern " +
            "women. They relied on what is now called a DIY pregnancy test, and their traditional methods can still be used " +
            "today."};

    /**
     * Section 2 body; the "\n\n" pairs, plus the extra "\n\n" after the colon, put blank lines
     * between the intro and each numbered reason.
     */
    public static String[] prgmNameList2 = {"Although consultation with a doctor is recommended for pregnant women, in order to ensure their " +
            "health and that of the child they are carrying, there are many reasons why a woman may not wish to use the services " +
            "of a medical practitioner or pharmacy in order to confirm her pregnancy:\n\n" +
            "\n\n" +
            "1. The service offered by the doctor or pharmacy may be too expensive. (DIY pregnancy tests cost almost nothing.)\n\n" +
            "2. It may be too difficult to get to the doctor’s rooms or visit a pharmacy (The ‘home’ part of ‘homemade " +
            "pregnancy test’ says it all, because the ingredients are at your fingertips.)\n\n" +
            "3. Her pregnancy may be a matter of inconvenience or embarrassment, or there may be other reasons for secrecy. " +
            "(She is the only one who needs to know when she takes a DIY pregnancy test.)\n\n" +
            "4. She may be an advocate of natural childbirth and wish to minimize her contact with the medical profession. " +
            "(Homemade pregnancy tests rely on the same indicators used by doctors and pharmacists, but without their " +
            "involvement.)\n\n" +
            "5. The anxiety of waiting for a medical or over-the-counter test may to too much to bear. (DIY pregnancy tests " +
            "can be conducted quickly , at any time of day or night.)"};

    /**
     * Section 3 body; the "\n\n\n" breaks split it into separate paragraphs, and the empty string
     * literals after them add nothing to the text.
     */
    public static String[] prgmNameList3 = {"Pregnancy tests administered by a doctor or bought at a pharmacy are looking for the presence of a" +
            " hormone called human chorionic gonadotropin (hCG) in a woman’s urine. This hormone is made by cells working to " +
            "form the placenta, which protects and nourishes the fertilized egg after it has become attached to the wall " +
            "of the uterus. Homemade pregnancy tests – except for the oldest one of all, the observation of the natural " +
            "physical signs of pregnancy – are also trying to detect the occurrence of hCG in a woman’s urine.\n\n\n" +
            "" +
            "So the most reliable homemade pregnancy test methods include not only observing the natural signs of pregnancy," +
            " but also the DIY hCG detectors – the bleach pregnancy test, the sugar pregnancy test, the toothpaste pregnancy " +
            "test and a number of other techniques ."};

    /**
     * Section 4 body, laid out like section 3 with "\n\n\n" paragraph breaks.
     */
    public static String[] prgmNameList4 = {"Perhaps the earliest kind of homemade pregnancy test was the one still used in the 21st century. Women who " +
            "are pregnant undergo physical changes even in the initial stages, and these are the indicators that make them " +
            "suspect that they are in the early phase of carrying a child.\n\n\n" +
            "" +
            "The first and most obvious sign is a delayed or apparently missed menstrual period. Newly-pregnant women may " +
            "also have a higher body temperature and experience sweating, and their breasts and nipples may feel swollen " +
            "or tender. Increased frequency of passing urine and regular feelings of nausea, known as ‘morning sickness’," +
            " complete the list of telltale indications of pregnancy, and any woman experiencing all of these symptoms " +
            "may only need a DIY pregnancy test to confirm her near certainty that she is pregnant.\n\n\n" +
            "" +
            "However, not all women experience these physical signs of pregnancy. Some may experience none of them, and may " +
            "even continue to experience light bleeding, leading to confusion about whether or not they are pregnant. " +
            "These women may benefit from using a homemade pregnancy test to detect hCG."};

    /**
     * Section 5 body; the embedded "50/50" is part of the text only, with no number parsed from
     * it.
     */
    public static String[] prgmNameList5 = {"Common household bleach is found in almost every home, sitting on a laundry shelf or under the kitchen sink, " +
            "waiting to be used for whitening clothes, stain removal or disinfection. Now you can use this inexpensive item in " +
            "yet another way, to detect your pregnancy. Simply pour a portion of bleach into a container and add a sample of " +
            "your urine. Watch the mixture for a chemical reaction. If it foams and fizzes, there is good chance that you are " +
            "pregnant, but if there is no reaction it is likely that you are not pregnant.\n\n\n" +
            "" +
            "The problem with the bleach pregnancy test, and indeed all DIY pregnancy tests, is that there is no specified " +
            "amount of either bleach or urine (try a 50/50 ratio, perhaps) nor a recommended time limit within which the " +
            "chemical reaction should occur. Also remember that bleach is a potentially dangerous substance. For safety’s " +
            "sake wear rubber or disposable gloves, and take the container of bleach outdoors before adding the urine in " +
            "order to avoid the harmful effect of noxious fumes in a confined space."};

    public static String[] prgmNameList6 = {"Sugar is another common and inexpensive household item that can be used to test for pregnancy." +
            " Put several spoonsful of sugar into a bowl and add urine to it, or urinate directly onto the sugar. " +
            "This time you are looking for the formation of clumps of sugar. If the sugar does form clumps it is a sign" +
            " that you are pregnant. If the sugar merely dissolves into the liquid when the urine is added, you are " +
            "probably not pregnant.\n\n\n" +
            "" +
            "All home pregnancy tests, including the sugar pregnancy test, are best done first thing in the morning " +
            "on waking, when the urine is more concentrated. If it is not possible to do the test in the morning, preserve " +
            "a sample of the first urine of the day in a sealable container and use it later."};

    /**
     * Section 7 body; unlike sections 3 to 6 it uses single "\n" breaks and lines that begin with
     * a space, so it shows as short lines, not paragraphs.
     */
    public static String[] prgmNameList7 = {"Next on your pregnancy test shopping list comes toothpaste. \n\n\n" +
            "" +
            "You need the plain white variety, not the fancy type made with gel or displaying colored stripes. \n" +
            "There are two things that can happen to indicate pregnancy when urine is added.\n" +
            " The toothpaste may turn light blue in color, or it may start to froth and foam. \n" +
            "Either of these reactions may be interpreted as a positive indication of pregnancy.\n" +
            " Unfortunately there is once again no indication of how much toothpaste or urine " +
            "to use, or how long to wait for a result.\n" +
            " An additional drawback is the tendency for the toothpaste to froth in any case if " +
            "left in contact in the urine for long enough, even when the subject is not pregnant.\n" +
            " The possibility for a confusing outcome suggests that the toothpaste pregnancy test " +
            "should only be used as a back-up to other pregnancy tests."};

    /**
     * Section 8 body; it mixes "\n " line breaks with one "\n\n\n" paragraph break.
     */
    public static String[] prgmNameList8 = {"The presence of dandelion leaves in this pregnancy test tends to indicate that it was first " +
            "developed centuries ago when women were more in touch with the natural world and the lore of herbs.\n " +
            "Yet dandelion is still a common weed, able to be found in all but the most meticulously-tended gardens " +
            "or parkland.\n It is best to choose leaves from dandelions that are growing in the shade, since contact " +
            "with direct sunlight can obstruct the efficiency of this test.\n Keep on protecting the leaves from " +
            "sunlight once you have gathered them.\n\n\n" +
            "" +
            "Place the leaves in a plastic container and add enough early morning urine to soak them thoroughly. \n" +
            "Return after 10 minutes to check for signs of reddish blisters on the leaves.\n" +
            " These blisters are a clear indication of pregnancy. \n" +
            "If there are no blisters in evidence, keep checking at ten minute intervals until you are convinced that " +
            "the leaves are not going to react to the urine: no reaction means no pregnancy."};

    public static String[] prgmNameList9 = {"The pine sol test may be another DIY pregnancy test with origins in the mists of time.\n Although " +
            "“Pine-Sol” is now a standard household cleaning product, women were making their own pine sol long before " +
            "it became a brand name belonging to a major corporation. \n So you can either buy a bottle of original, " +
            "unscented Pine-Sol at the grocery store, or simply collect pine cones, pine needles, and pine twigs and leaves.\n " +
            "Instead of adding water to your collection, as your ancestors might have done to create a powerful antiseptic " +
            "solution, just add urine.\n What you are looking for is a change in color, which indicates pregnancy. \n " +
            "This change in color is probably more easily detected using commercial Pine-Sol rather than something you " +
            "gathered in a park."};

    public static String[] prgmNameList10 = {"White vinegar is perhaps the cheapest ingredient to use for a homemade pregnancy test, if cost is a major " +
            "consideration for you. \n Add morning urine to a cup of white vinegar and once again wait for a color change as a positive " +
            "indicator of pregnancy.\n Trial and error appear to be the best recommendations where relative quantities of the two liquids " +
            "are concerned, and also for how long you need to wait for the color to change."};

    public static String[] prgmNameList11 = {"The kind of pregnancy test you can make at home is cheap and readily available.\n You probably won’t " +
            "even need to step out of your door, because the ingredients you need are already in your pantry or closet, or " +
            "in your garden at the furthest.\n There are no complicated instructions to follow, just a few observations to " +
            "make, based on the same fundamental science used by your doctor and your pharmacist."};

    /**
     * Section 12 body; the day counts it contains are text and are not used as values anywhere.
     */
    public static String[] prgmNameList12 = {"All of these homemade pregnancy tests have one thing in common: the lack of scientific data proving " +
            "their accuracy. \n It would be going too far to dismiss them entirely as “old wives’ tales”, since they do have " +
            "some basis in science and are looking for hCG, just like the pharmacy tests do.\n\n\n" +
            "Yet few of the DIY pregnancy tests give specific instructions regarding the quantities to be used of either urine " +
            "or the additive, or of the time that must be allowed to elapse before drawing a conclusion about a positive or " +
            "negative result.\n In addition, instructions about frothing, foaming, clumping, blistering and discoloration are " +
            "frustratingly vague.\n It almost seems that it would be necessary to conduct all of the pregnancy tests in sequence " +
            "before being able to draw a definite conclusion.\n\n\n" +
            "It is also a fact that homemade pregnancy tests are not effective as early in the pregnancy cycle as the ones " +
            "produced by pharmaceutical companies are.\n DIY pregnancy tests rely solely on the interaction between urine and " +
            "other substances, while some medical tests can detect hCG in a blood sample only 11 days after conception, and in " +
            "urine 12-14 days after conception.\n Homemade tests typically do not work if they are conducted earlier than six " +
            "days before the due date of the next menstrual period."};

    public static String[] prgmNameList13 = {"In the final assessment, modern women should be grateful that they do not need to rely on the rather " +
            "hit-and-miss techniques for home pregnancy testing practiced by their forebears.\n Although our ancestors had no " +
            "access to toothpaste, bleach, Pine Sol and refined sugar there were no doubt other alternatives that have since " +
            "disappeared, while the dandelion, vinegar and pine needle tests have survived the passage of time.\n\n\n" +
            "The vast majority of women can now embrace the luxury of choice that allows them to feel a connection with the past, " +
            "and perhaps have a little fun, by trying out the recipes for pregnancy testing that may have been all that their " +
            "great great grandmothers could depend on.\n Then they can pick up the phone to make an appointment with their " +
            "doctor, or walk down the street to the nearest pharmacy, to get a truly accurate assessment of their condition.\n\n\n" +
            "For, while homemade or DIY pregnancy tests can sometimes indicate with reasonable accuracy whether or not a woman is " +
            "pregnant, they are not a replacement for the level of antenatal care that is necessary to bring a healthy infant into " +
            "the world while ensuring the wellbeing and survival of the mother as well.\n By all means experiment with the bleach " +
            "pregnancy test, the sugar pregnancy test, the toothpaste pregnancy test, and even the dandelion, Pine sol and vinegar " +
            "test, but do not neglect the intelligent pregnancy test, the one that tells you to take every available advantage " +
            "that modern medicine has to offer."};


    /**
     * Titles, one string per section; editing a title changes only the section with the same
     * number, because each section uses its own array.
     */
    public static String[] prgmNameListSub1 = {"HOMEMADE PREGNANCY TESTS Overview"};

    public static String[] prgmNameListSub2 = {"Reasons for choosing a DIY pregnancy test"};

    public static String[] prgmNameListSub3 = {"The role of hormone hCG in homemade pregnancy tests"};

    public static String[] prgmNameListSub4 = {"Natural signs of pregnancy"};

    public static String[] prgmNameListSub5 = {"Bleach pregnancy test"};

    public static String[] prgmNameListSub6 = {"Sugar pregnancy test"};

    public static String[] prgmNameListSub7 = {"Toothpaste pregnancy test"};

    public static String[] prgmNameListSub8 = {"Dandelion pregnancy test"};

    public static String[] prgmNameListSub9 = {"Pine sol pregnancy test"};

    public static String[] prgmNameListSub10 = {"Vinegar pregnancy test"};

    public static String[] prgmNameListSub11 = {"Advantages of homemade pregnancy tests"};

    public static String[] prgmNameListSub12 = {"Drawbacks of DIY pregnancy tests"};

    public static String[] prgmNameListSub13 = {"The benefit of choice"};


    /**
     * Image arrays, one per section; all of them hold the same drawable R.drawable.p1, but because
     * each is a separate array, changing one section's image does not change the others.
     */
    public static int[] prgmImages1={
            R.drawable.p1
    };

    public static int[] prgmImages2={
            R.drawable.p1
    };
    public static int[] prgmImages3={
            R.drawable.p1
    };
    public static int[] prgmImages4={
            R.drawable.p1
    };
    public static int[] prgmImages5={
            R.drawable.p1
    };
    public static int[] prgmImages6={
            R.drawable.p1
    };
    public static int[] prgmImages7={
            R.drawable.p1
    };
    public static int[] prgmImages8={
            R.drawable.p1
    };
    public static int[] prgmImages9={
            R.drawable.p1
    };
    public static int[] prgmImages10={
            R.drawable.p1
    };
    public static int[] prgmImages11={
            R.drawable.p1
    };
    public static int[] prgmImages12={
            R.drawable.p1
    };
    public static int[] prgmImages13={
            R.drawable.p1
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run first, before any views or dialogs are made.
        super.onCreate(savedInstanceState);
        // Assigned before the switch below, because every adapter it builds takes this value as
        // its Context.
        currentActivity = this;
        // Built here so that the menu handlers, which run later, find it ready.
        ratemore = new RateMoreApp(TestTypeLearnMore.this);
        // The layout must be inflated before findViewById, otherwise list2 and banner come back
        // null and the calls on them throw.
        setContentView(R.layout.testtypelearnmore);

        // The launching intent must carry extras with a "pos" string, because switching on a null
        // String throws a NullPointerException.
        Bundle b = getIntent().getExtras();
        pos = b.getString("pos");
        // Looked up after setContentView so that it resolves inside the testtypelearnmore layout.
        lv = findViewById(R.id.list2);
        // A String switch compares with equals, so for example pos "12" runs only the case "12"
        // branch and builds the adapter from prgmNameListSub12, prgmNameList12 and prgmImages12.
        switch (pos){
            case "1":
                // Each case passes its title, body and image arrays in that order; the order must
                // match the DetailsAdapter constructor, and each case ends with break so that only
                // one adapter is set.
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub1, prgmNameList1, prgmImages1));
                break;
            case "2":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub2, prgmNameList2, prgmImages2));
                break;
            case "3":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub3, prgmNameList3, prgmImages3));
                break;
            case "4":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub4, prgmNameList4, prgmImages4));
                break;
            case "5":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub5, prgmNameList5, prgmImages5));
                break;
            case "6":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub6, prgmNameList6, prgmImages6));
                break;
            case "7":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub7, prgmNameList7, prgmImages7));
                break;
            case "8":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub8, prgmNameList8, prgmImages8));
                break;
            case "9":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub9, prgmNameList9, prgmImages9));
                break;
            case "10":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub10, prgmNameList10, prgmImages10));
                break;
            case "11":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub11, prgmNameList11, prgmImages11));
                break;
            case "12":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub12, prgmNameList12, prgmImages12));
                break;
            case "13":
                lv.setAdapter(new DetailsAdapter(currentActivity, prgmNameListSub13, prgmNameList13, prgmImages13));
                break;
            // Any other pos leaves the list with no adapter, so it shows nothing, but the ad below
            // is still created and loaded.
            default:
                break;
        }
        // Made with this activity as context, a placement id string and a fixed 50dp-high banner
        // size; it is added to the layout on the lines below.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner);

        // Add the ad view to your activity layout
        adContainer.addView(adView);


        // Request an ad
        adView.loadAd();
    }

    /**
     * Releases the ad view that onCreate created; onCreate always assigns adView, so it is set
     * whenever the activity got that far.
     */
    @Override
    protected void onDestroy() {
        // The ad is destroyed before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu_main items appear.
        return true;
    }

    /**
     * Handles the two menu actions and then always returns the superclass result, even for items
     * it has already handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // More-apps item; passes the request to RateMoreApp.MoreApps.
            case R.id.action_moreApps:
                ratemore.MoreApps();

                break;
            // Rate item; passes the request to RateMoreApp.rateApp.
            case R.id.action_rateApp:

                ratemore.rateApp();
                break;

            // Other items, such as ones added by the system, are left to the superclass call
            // below.
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
