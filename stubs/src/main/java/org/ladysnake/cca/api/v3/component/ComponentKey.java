// Stand-in for Cardinal Components' ComponentKey.
package org.ladysnake.cca.api.v3.component;

public final class ComponentKey<C> {}
