/*
 * Groups four CharacterBase picks: character, nickname, relation and voice.
 */
package ai.model

data class CharacterRandom(
    val character: CharacterBase,
    val nickname: CharacterBase,
    val relation: CharacterBase,
    val voice: CharacterBase
)
