/*
 * Supplies a built-in list of quote strings, inserts ad marker strings into such a list, and saves
 * or loads string lists as JSON in the default SharedPreferences. getOfflineQuotesData builds a
 * new list on each call. bindNativeAds then changes a list in place, adding "NATIVE_BIG_AD" and
 * "NATIVE_SMALL_AD" entries at random positions. saveArrayList and getArrayList write and read a
 * list as a JSON string under a caller-chosen key. The only state shared between calls is that
 * preferences store, so a save followed by a get with the same key returns an equal list.
 */
package com.talmenix.alberteinstein.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Every method is static, and the only field is the LANGUAGES constant, so nothing here depends on
 * an instance.
 */
public class DataGenerator
{
    /**
     * Holds only "ENGLISH", which is the one language string for which getOfflineQuotesData
     * returns a non-empty list.
     */
    public final static String[] LANGUAGES = new String[]{"ENGLISH"};

    /**
     * Builds a new ArrayList on every call, so a caller may change it, for example through
     * bindNativeAds, without affecting later calls. Each entry packs three fields separated by
     * '~': the quote text, the author name and a trailing number. Nothing in this class splits
     * them. A null language throws NullPointerException, because equals is called on it.
     */
    public static ArrayList<String> getOfflineQuotesData(Context context, String language)
    {
        ArrayList<String> lists = new ArrayList<String>();
        // The match is exact and case-sensitive, so "english" or "ENGLISH " skips the block and
        // produces an empty list.
        if(language.equals("ENGLISH"))
        {
            // Entries are appended in source order, and the list keeps that order. Any shuffling
            // or ad placement has to happen on the returned list.
            lists.add("We should take care not to make the intellect our God. It has, of course, powerful muscles, but no personality.~Albert Einstein~7126");
            lists.add("I am not only a pacifist but a militant pacifist. I am willing to fight for peace. Nothing will end war unless the people themselves refuse to go to war.~Albert Einstein~7137");
            lists.add("Unthinking respect for authority is the greatest enemy of truth.~Albert Einstein~140");
            lists.add("Small is the number of people who see with their eyes and think with their minds.~Albert Einstein~94");
            lists.add("A religious person is devout in the sense that he has no doubt about the significance of those superpersonal objects and goals which neither require nor are capable of a rational foundation.~Albert Einstein~7116");
            lists.add("The man who regards his own life and that of his fellow creatures as meaningless is not merely unfortunate, but almost disqualified for life.~Albert Einstein~162");
            lists.add("Though I am now an old fogey, I am still hard at work and still refuse to believe that God plays dice.~Albert Einstein~7123");
            lists.add("Everybody is a genius. But if you judge a fish by its ability to climb a tree, it will live its whole life believing that it is stupid.~Albert Einstein~135");
            lists.add("The idle man does not know what it is to enjoy rest.~Albert Einstein~169");
            lists.add("Once we accept our limits, we go beyond them.~Albert Einstein~88");
            lists.add("Learn from yesterday, live for today, hope for tomorrow.~Albert Einstein~172");
            lists.add("Sometimes one pays most for the things one gets for nothing.~Albert Einstein~105");
            lists.add("It has become appallingly obvious that our technology has exceeded our humanity.~Albert Einstein~7110");
            lists.add("God does not care about our mathematical difficulties. He integrates empirically.~Albert Einstein~7125");
            lists.add("The important thing is not to stop questioning. Curiosity has its own reason for existing.~Albert Einstein~130");
            lists.add("The difference between genius and stupidity is that genius has its limits.~Albert Einstein~151");
            lists.add("Few people are capable of expressing with equanimity opinions which differ from the prejudices of their social environment. Most people are even incapable of forming such opinions.~Albert Einstein~108");
            lists.add("In the middle of difficulty lies opportunity.~Albert Einstein~165");
            lists.add("Each of us has to do his little bit toward transforming this spirit of the times.~Albert Einstein~156");
            lists.add("Look deep into nature, and then you will understand everything better.~Albert Einstein~118");
            lists.add("It is the supreme art of the teacher to awaken joy in creative expression and knowledge.~Albert Einstein~154");
            lists.add("Peace cannot be kept by force. It can only be achieved by understanding.~Albert Einstein~119");
            lists.add("The most incomprehensible thing about the world is that it is comprehensible.~Albert Einstein~116");
            lists.add("I'd rather be an optimist and a fool than a pessimist and right.~Albert Einstein~89");
            lists.add("A happy man is too satisfied with the present to dwell too much on the future.~Albert Einstein~127");
            lists.add("The grand aim of all science is to cover the greatest number of empirical facts by logical deduction from the smallest number of hypotheses or axioms.~Albert Einstein~7108");
            lists.add("I have no special talent.~Albert Einstein~176");
            lists.add("Only those who attempt the absurd can achieve the impossible.~Albert Einstein~147");
            lists.add("Logic will get you from A to B. Imagination will take you everywhere.~Albert Einstein~93");
            lists.add("Only a life lived for others is a life worthwhile.~Albert Einstein~166");
            lists.add("The only way to escape the corruptible effect of praise is to go on working.~Albert Einstein~85");
            lists.add("Without deep reflection, one knows from daily life that one exists for other people.~Albert Einstein~122");
            lists.add("A clever person solves a problem. A wise person avoids it.~Albert Einstein~148");
            lists.add("A human being is part of a whole called by us the universe.~Albert Einstein~104");
            lists.add("There are only two ways to live your life. One is as though nothing is a miracle. The other is as though everything is a miracle.~Albert Einstein~121");
            lists.add("True religion is real, living with all one's soul, with all one's goodness and righteousness.~Albert Einstein~7119");
            lists.add("The whole of science is nothing more than a refinement of everyday thinking.~Albert Einstein~7098");
            lists.add("When I have no special problem to occupy my mind, I love to reconstruct proofs of mathematical and physical theorems that have long been known to me. There is no goal in this, merely an opportunity to indulge in the pleasant occupation of thinking.~Albert Einstein~7102");
            lists.add("It's not that I'm so smart. It's just that I stay with problems longer.~Albert Einstein~129");
            lists.add("Nothing happens until something moves.~Albert Einstein~113");
            lists.add("Any man who reads too much and uses his own brain too little falls into lazy habits of thinking.~Albert Einstein~133");
            lists.add("Truth is what stands the test of experience.~Albert Einstein~132");
            lists.add("The secret to creativity is knowing how to hide your sources.~Albert Einstein~110");
            lists.add("Scientists investigate what already is.~Albert Einstein~7095");
            lists.add("All religions, arts and sciences are branches of the same tree.~Albert Einstein~7130");
            lists.add("That deep emotional conviction of the presence of a superior reasoning power, which is revealed in the incomprehensible universe, forms my idea of God.~Albert Einstein~7128");
            lists.add("My religiosity consists in a humble admiration of the infinitely superior spirit that reveals itself in the little that we, with our weak and transitory understanding, can comprehend of reality.~Albert Einstein~7121");
            lists.add("In science, moreover, the work of the individual is so bound up with that of his scientific predecessors and contemporaries that it seems almost as if an impersonal product of his generation.~Albert Einstein~7109");
            lists.add("Life is like riding a bicycle. To keep your balance you must keep moving.~Albert Einstein~120");
            lists.add("This world is a strange madhouse. Currently, every coachman and every server is debating whether relativity theory is correct.~Albert Einstein~7101");
            lists.add("A new type of thinking is essential if mankind is to survive and move toward higher levels.~Albert Einstein~159");
            lists.add("The real goal of my research has always been the simplification and unification of the system of theoretical physics.~Albert Einstein~7103");
            lists.add("Genius is 1% talent and 99% hard work.~Albert Einstein~96");
            lists.add("Pure mathematics is, in its way, the poetry of logical ideas.~Albert Einstein~103");
            lists.add("Anyone who doesn't take truth seriously in small matters cannot be trusted in large ones either.~Albert Einstein~87");
            lists.add("The most beautiful experience we can have is the mysterious. It is the fundamental emotion that stands at the cradle of true art and true science.~Albert Einstein~150");
            lists.add("What really interests me is whether God had any choice in the creation of the world.~Albert Einstein~7117");
            lists.add("Information is not knowledge.~Albert Einstein~152");
            lists.add("The destiny of civilized humanity depends more than ever on the moral forces it is capable of generating.~Albert Einstein~158");
            lists.add("Force always attracts men of low morality.~Albert Einstein~97");
            lists.add("Yes, we have to divide up our time like that, between our politics and our equations. But to me our equations are far more important, for politics are only a matter of present concern. A mathematical equation stands forever.~Albert Einstein~7112");
            lists.add("Never memorize something that you can look up.~Albert Einstein~174");
            lists.add("I speak to everyone in the same way, whether he is the garbage man or the president of the university.~Albert Einstein~115");
            lists.add("Equations are more important to me, because politics is for the present, but an equation is something for eternity.~Albert Einstein~7113");
            lists.add("Try not to become a man of success, but rather try to become a man of value.~Albert Einstein~101");
            lists.add("All that is valuable in human society depends upon the opportunity for development accorded to the individual.~Albert Einstein~123");
            lists.add("Few are those who see with their own eyes and feel with their own hearts.~Albert Einstein~143");
            lists.add("Imagination is everything. It is the preview of life's upcoming attractions.~Albert Einstein~99");
            lists.add("Everything should be made as simple as possible, but not simpler.~Albert Einstein~137");
            lists.add("Great spirits have always encountered violent opposition from mediocre minds.~Albert Einstein~95");
            lists.add("If you can't explain it simply, you don't understand it well enough.~Albert Einstein~125");
            lists.add("The process of scientific discovery is, in effect, a continual flight from wonder.~Albert Einstein~7106");
            lists.add("To raise new questions, new possibilities, to regard old problems from a new angle, requires creative imagination and marks real advance in science.~Albert Einstein~117");
            lists.add("Education is what remains after one has forgotten what one has learned in school.~Albert Einstein~136");
            lists.add("In order to form an immaculate member of a flock of sheep, one must, above all, be a sheep.~Albert Einstein~109");
            lists.add("People like us, who believe in physics, know that the distinction between past, present, and future is only a stubbornly persistent illusion.~Albert Einstein~7107");
            lists.add("The monotony and solitude of a quiet life stimulates the creative mind.~Albert Einstein~102");
            lists.add("Concern for man and his fate must always form the chief objective of all technological endeavors in order that the creations of our minds shall be a blessing and not a curse to humanity. Never forget this in the midst of your diagrams and equations.~Albert Einstein~7111");
            lists.add("A theory is the more impressive the greater the simplicity of its premises, the more different kinds of things it relates to, and the more extended its area of applicability.~Albert Einstein~160");
            lists.add("Never give up on what you really want to do. The person with big dreams is more powerful than the one with all the facts.~Albert Einstein~157");
            lists.add("Whoever undertakes to set himself up as a judge of Truth and Knowledge is shipwrecked by the laughter of the gods.~Albert Einstein~7131");
            lists.add("Every man has a right over his own life, and war destroys lives that were full of promise.~Albert Einstein~7136");
            lists.add("No amount of experimentation can ever prove me right. A single experiment can prove me wrong.~Albert Einstein~124");
            lists.add("The fear of death is the most unjustified of all fears, for there's no risk of accident for someone who's dead.~Albert Einstein~100");
            lists.add("Whoever is careless with the truth in small matters cannot be trusted with important matters.~Albert Einstein~146");
            lists.add("There comes a time when the mind takes a higher plane of knowledge but can never prove how it got there.~Albert Einstein~134");
            lists.add("The world as we have created it is a process of our thinking. It cannot be changed without changing our thinking.~Albert Einstein~112");
            lists.add("Before God, we are all equally wise and equally foolish.~Albert Einstein~7115");
            lists.add("God always takes the simplest way.~Albert Einstein~86");
            lists.add("My religion consists of a humble admiration of the illimitable superior spirit who reveals himself in the slightest details we can perceive with our frail and feeble minds.~Albert Einstein~7120");
            lists.add("A true genius admits that he/she knows nothing.~Albert Einstein~149");
            lists.add("A ship is always safe at the shore, but that is NOT what it is built for.~Albert Einstein~90");
            lists.add("I very rarely think in words at all. A thought comes, and I may try to express it in words afterwards.~Albert Einstein~144");
            lists.add("If you want your children to be intelligent, read them fairy tales. If you want them to be more intelligent, read them more fairy tales.~Albert Einstein~114");
            lists.add("I cannot imagine a God who rewards and punishes the objects of his creation, and which is but a reflection of human frailty.~Albert Einstein~7129");
            lists.add("I believe in Spinoza's God, Who reveals Himself in the lawful harmony of the world, not in a God Who concerns Himself with the fate and the doings of humanity.~Albert Einstein~7127");
            lists.add("This evening I sat 2 hours at the window and thought about how the law of interaction of molecular forces could be determined.~Albert Einstein~7105");
            lists.add("No problem can be solved from the same level of consciousness that created it.~Albert Einstein~153");
            lists.add("The woman who follows the crowd will usually go no further than the crowd. The woman who walks alone is likely to find herself in places no one has ever been before.~Albert Einstein~92");
            lists.add("The only source of knowledge is experience.~Albert Einstein~167");
            lists.add("I think and think for months and years. Ninety-nine times, the conclusion is false. The hundredth time I am right.~Albert Einstein~139");
            lists.add("A person who never made a mistake never tried anything new.~Albert Einstein~107");
            lists.add("Imagination is more important than knowledge. For knowledge is limited, whereas imagination embraces the entire world, stimulating progress, giving birth to evolution.~Albert Einstein~155");
            lists.add("I believe in intuition and inspiration. I sometimes FEEL that I am right. I do not KNOW that I am.~Albert Einstein~91");
            lists.add("I made one great mistake in my life, when I signed the letter to Franklin D. Roosevelt recommending that atom bombs be made.~Albert Einstein~7134");
            lists.add("Weakness of attitude becomes weakness of character.~Albert Einstein~131");
            lists.add("You ask me if I keep a notebook to record my great ideas. I've only ever had one.~Albert Einstein~126");
            lists.add("When the solution is simple, God is answering.~Albert Einstein~173");
            lists.add("The pursuit of truth and beauty is a sphere of activity in which we are permitted to remain children all our lives.~Albert Einstein~161");
            lists.add("The true sign of intelligence is not knowledge but imagination.~Albert Einstein~128");
            lists.add("A man should look for what is, and not for what he thinks should be.~Albert Einstein~106");
            lists.add("Through the reading of popular scientific books, I soon reached the conviction that much in the stories of the Bible could not be true. The consequence was a positively fanatic of freethinking coupled with the impression that youth is intentionally being deceived by the state through lies. It was a crushing impression.~Albert Einstein~7122");
            lists.add("The man of science is a poor philosopher.~Albert Einstein~170");
            lists.add("Once you stop learning, you start dying.~Albert Einstein~164");
            lists.add("I never failed in mathematics. Before I was fifteen I had mastered differential and integral calculus.~Albert Einstein~7097");
            lists.add("Anyone who has never made a mistake has never tried anything new.~Albert Einstein~138");
            lists.add("Where there's a will, there's a way.~Albert Einstein~168");
            lists.add("Everyone who is seriously involved in the pursuit of science becomes convinced that some spirit is manifest in the laws of the universe, one that is vastly superior to that of man. In this way the pursuit of science leads to a religious feeling of a special sort, which is surely quite different from the religiosity of someone more naive.~Albert Einstein~7100");
            lists.add("Strenuous intellectual work and looking at God's nature are the reconciling, fortifying, yet relentlessly strict angels that shall lead me through all of life's troubles.~Albert Einstein~7124");
            lists.add("The value of a man should be seen in what he gives, and not in what he is able to receive.~Albert Einstein~142");
            lists.add("It is the preview of life's upcoming attractions.~Albert Einstein~175");
            lists.add("The further the spiritual evolution of humanity advances, the more certain it seems to me that the path to genuine religiosity does not lie through the fear of life, and the fear of death, and blind faith. but through striving after rational knowledge.~Albert Einstein~7118");
            lists.add("Only through perils and upheavals can Nations be brought to further developments. May the present upheavals lead to a better world.~Albert Einstein~7133");
            lists.add("We can't solve problems by using the same kind of thinking we used when we created them.~Albert Einstein~111");
            lists.add("If the facts don't fit the theory, change the facts.~Albert Einstein~171");
            lists.add("Memory is deceptive because it is colored by today's events.~Albert Einstein~145");
            lists.add("God gave me the stubbornness of a mule and a fairly keen scent.~Albert Einstein~7132");
            lists.add("It is the theory that decides what can be observed.~Albert Einstein~7099");
            lists.add("Human beings must have action and they will make it if they cannot find it.~Albert Einstein~98");
            lists.add("I am not very satisfied with my theory of thermoelectricity.~Albert Einstein~7096");
            lists.add("The progress of science presupposes the possibility of unrestricted communications of all results and judgments. freedom of expression, and instruction in all realms of intellectual endeavor.~Albert Einstein~7104");
            lists.add("My pacifism is not based on any intellectual theory but on a deep antipathy to every form of cruelty and hatred.~Albert Einstein~7135");
            lists.add("I never think of the future. It comes soon enough.~Albert Einstein~141");
            lists.add("I am a deeply religious nonbeliever. This is a somewhat new kind of religion.~Albert Einstein~7114");
            // This is the last of 135 entries, one add per line, which is the size of the list
            // returned for "ENGLISH".
            lists.add("If I were not a physicist, I would probably be a musician. I often think about music. I live my daydreams in music. I see my life in terms of music.~Albert Einstein~163");
        }
        // This line is reached for every language, so an unsupported one gets a non-null list that
        // is empty.
        return lists;
    }

    /**
     * Changes the passed list in place and returns the same object, not a copy. The positions and
     * the big/small choice come from new Random instances, so two calls on equal lists usually
     * give different layouts. A null list throws NullPointerException at the removeAll call,
     * outside the try block.
     */
    public static ArrayList<String> bindNativeAds(ArrayList<String> lists)
    {
        // removeAll takes out every earlier marker of either kind, so a bound list can be bound
        // again. It runs before size() is first read below.
        lists.removeAll(Arrays.asList("NATIVE_BIG_AD", "NATIVE_SMALL_AD"));
        // This is the position where the next marker goes. It starts at 0, so whenever the loop
        // runs at least once, the first marker always lands at the head of the list.
        int index = 0;
        // The loop bound is read again on each pass, and every pass adds one element, so the count
        // differs from the original size divided by five. For example, with 10 items: pass 0
        // checks 10/5=2 and inserts, giving size 11. Pass 1 checks 11/5=2 and inserts, giving size
        // 12. Pass 2 checks 12/5=2 and stops, leaving two markers. The index also grows by 9 to 11
        // per pass, faster than the list grows. When it passes the size, add throws
        // IndexOutOfBoundsException and the loop ends early.
        try
        {
            // Insert one ad marker per five items, spaced 9 to 11 positions apart
            for (int i = 0; i < (lists.size() / 5); i++)
            {
                // The divisor is redrawn on every pass as 3 or 4. Pass 0 is always big, because 0
                // % n == 0. Later, a pass is big only when its number is a multiple of that pass's
                // divisor. For example, pass 3 is big only if 3 was drawn, pass 8 only if 4 was
                // drawn, and pass 12 with either draw.
                if ((i % (new Random().nextInt(2)+3)) == 0)
                {
                    // Inserting shifts every later element one position right, so items after the
                    // marker move up by one. The next index is measured from this shifted list.
                    lists.add(index, "NATIVE_BIG_AD");
                }
                else
                {
                    // A marker is an ordinary String in the list. Only its exact value
                    // distinguishes it from a quote entry, which always contains '~' separators.
                    lists.add(index, "NATIVE_SMALL_AD");
                }
                // nextInt(3) yields 0, 1 or 2, so the step is 9, 10 or 11. After k passes the
                // index is therefore between 9k and 11k. For the 135-entry quote list this means
                // 14 to 17 markers: pass 13 (index at most 143, size 148) always succeeds, and
                // pass 17 (index at least 153, size 152) always fails.
                index = index + (new Random().nextInt(3)+9);
            }
        }catch (Exception e){}
        // The same list object is returned, already holding the markers; the caller's original
        // reference sees the same changes.
        return lists;
    }

    /**
     * Stores the list as one JSON string in the application's default SharedPreferences under key.
     * Any earlier value for that key is overwritten, and getArrayList with the same key reads the
     * data back. A null list is serialized by Gson as the text "null".
     */
    public static void saveArrayList(ArrayList<String> list, String key, Context context)
    {
        // This is the same default preferences file that getArrayList opens, which is what lets a
        // value saved here be found there.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // In SharedPreferences, putString with a null value removes the key. The same editor is
        // reused, and after the JSON is put it is applied again, so the key ends up holding the
        // JSON text.
        editor.putString(key, null);
        editor.apply();
        Gson gson = new Gson();
        // Gson writes the list as a JSON array of strings, for example ["a~b~1","NATIVE_BIG_AD"].
        // Ad markers and quote entries are both kept verbatim.
        editor.putString(key, gson.toJson(list));
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // getArrayList call right after this already sees the new value.
        editor.apply();
    }

    /**
     * Returns a new list parsed from the JSON stored under key, in the order it was saved. The
     * result is null when the key was never saved, so callers need to handle null. Stored text
     * that is not valid JSON makes Gson throw JsonSyntaxException.
     */
    public static ArrayList<String> getArrayList(String key, Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // The default of null covers a missing key. It passes null on to Gson, which returns null
        // rather than throwing.
        String json = prefs.getString(key, null);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String> at runtime.
        // This lets Gson build an ArrayList of Strings instead of guessing element types from the
        // raw class.
        Type type = new TypeToken<ArrayList<String>>()
        {
        }.getType();
        // Stored text "null", as written for a null list, also parses to null here. An empty array
        // "[]" gives an empty list.
        return gson.fromJson(json, type);
    }
}
