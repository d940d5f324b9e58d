// Stand-in for LibraryFerret's ConfigKey: a setting's name in the file and its default.
package com.command_block.libraryferret.conf;

public record ConfigKey<T>(String name, T defaultValue) {
}
