/*
 * Drives the app by hand: it starts the shop server, seeds the device's pictures and contacts,
 * launches the app through AppHost and prints its screen, then reads standard input line by line,
 * turns each command into one AppHost call and prints the screen again. Blank lines and lines
 * starting with "#" are skipped, and an unknown word prints the command list without reprinting
 * the screen. The server is stopped and the shutdown hook removed on both ways out, "quit" or end
 * of input.
 */
package com.jl.rabbos.host;

import com.jl.rabbos.common.data.local.PhoneBookProvider;
import com.jl.rabbos.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The start: runs the app under Robolectric from its launcher with the server stand-in up, and
 * reads commands from standard input, one a line (see README). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @Test
    public void run() throws Exception {
        ShopServer.start();
        // The device's pictures and contacts, as a phone in use has them.
        DeviceImages.install();
        // Three images in two albums with date_added 1000, 2000 and 3000 seconds, so the
        // screenshot is the newest and the two camera shots share one bucket.
        DeviceImages.add("Camera", "beach", 640, 480, 1000);
        DeviceImages.add("Camera", "street", 480, 640, 2000);
        DeviceImages.add("Screenshots", "receipt", 360, 640, 3000);
        PhoneBookProvider.install();
        PhoneBookProvider.add("Ann Lee", "555 0100");
        PhoneBookProvider.add("Bo Chen", "555 0199");
        // Job 2's second back ends the app's process (System.exit), and so this run.
        Thread ended = new Thread(() -> System.out.println("-- the app ended its process"));
        // The hook is removed before both normal exits, so its message prints only when the
        // process ends some other way.
        Runtime.getRuntime().addShutdownHook(ended);
        AppHost host = new AppHost().launch();
        System.out.print(host.screen());
        // Reading as UTF-8 keeps non-ASCII names and typed text intact whatever the platform's
        // default charset is.
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The split is limited to two parts: the command word and the untouched rest, which
            // may hold spaces, as in a multi-word name.
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "click":
                    case "tap":
                        // Example: "click Add to cart #2" gives name "Add to cart" and index 2,
                        // and without " #" the index is 1; a non-numeric suffix throws
                        // NumberFormatException, which is caught and printed below.
                        int hash = rest.lastIndexOf(" #");
                        String name = hash > 0 ? rest.substring(0, hash) : rest;
                        int index = hash > 0 ? Integer.parseInt(rest.substring(hash + 2)) : 1;
                        if (words[0].equals("tap")) {
                            host.tap(name, index);
                        } else {
                            host.click(name, index);
                        }
                        break;
                    case "type":
                        // "type email a b" types "a b" into "email"; with no text the field gets
                        // the empty string.
                        String[] field = rest.split("\\s+", 2);
                        host.type(field[0], field.length > 1 ? field[1] : "");
                        break;
                    case "scroll":
                        host.scroll(rest);
                        break;
                    case "longclick":
                        host.longClick(rest);
                        break;
                    case "enter":
                        host.enter(rest);
                        break;
                    case "answer":
                        host.answer(rest);
                        break;
                    case "swipe":
                        // "swipe pager back" swipes "pager" backwards; without the suffix the
                        // swipe goes forwards.
                        host.swipe(rest.replace(" back", ""), rest.endsWith(" back"));
                        break;
                    case "allow":
                    case "deny":
                        host.answerPermissions(words[0].equals("allow"));
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        // A bare "wait" passes 1 second; "wait 0.5" passes half a second.
                        host.pass(rest.isEmpty() ? 1 : Double.parseDouble(rest));
                        break;
                    case "shot":
                        host.shot(rest.isEmpty() ? "screen.png" : rest);
                        System.out.println("saved " + (rest.isEmpty() ? "screen.png" : rest));
                        break;
                    case "quit":
                        Runtime.getRuntime().removeShutdownHook(ended);
                        ShopServer.stop();
                        return;
                    default:
                        System.out.println("commands: click NAME [#N] | tap NAME [#N] | longclick NAME | type ID TEXT | enter ID | swipe ID [back] | scroll NAME | scroll LIST NAME | allow | deny | answer [NAME] | back | wait SECONDS | shot FILE.png | quit");
                        // continue skips the screen print, since nothing ran.
                        continue;
                }
            } catch (RuntimeException | IOException e) {
                // The error is printed and the loop goes on; of its stack, only frames in the
                // app's own classes outside the host package are listed.
                System.out.println("! " + e);
                for (StackTraceElement at : e.getStackTrace()) {
                    if (at.getClassName().startsWith("com.jl.rabbos") && !at.getClassName().contains(".host.")) {
                        System.out.println("!   at " + at);
                    }
                }
            }
            System.out.print(host.screen());
        }
        // End of input, as from a piped script without "quit", ends the same way as "quit".
        Runtime.getRuntime().removeShutdownHook(ended);
        ShopServer.stop();
    }
}
