/*
 * Compares the int constants declared in the target/R.java source text with the int fields of R's
 * nested classes at runtime, keyed as "Class.field".
 */
package com.alderio.race.impossible.tracks.car;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptGivesEveryIdOfR() throws Exception {
		Map<String, Integer> aapt = new TreeMap<>(), compiled = new TreeMap<>();
		Matcher m = Pattern.compile("class (\\w+)|int (\\w+) ?= ?(\\w+);").matcher(Files.readString(Path.of("target/R.java")));
		// The last class header seen names the type for each following int, and Integer.decode
		// also reads hex literals.
		for (String type = ""; m.find();) {
			if (m.group(1) != null) type = m.group(1);
			else aapt.put(type + "." + m.group(2), Integer.decode(m.group(3)));
		}
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				if (field.getType() == int.class) compiled.put(type.getSimpleName() + "." + field.getName(), field.getInt(null));
		System.out.println("aapt gives " + aapt);
		assertEquals(compiled, aapt);
	}
}
